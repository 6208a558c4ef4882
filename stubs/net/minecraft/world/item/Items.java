// Stand-in for the game's Items: the items the mod gives.
package net.minecraft.world.item;

public class Items {

    /**
     * Items here are records that compare equal by name, while the game's items are registered
     * objects compared by identity.
     */
    public static final Item NETHERITE_SWORD = new Item("netherite_sword");
    public static final Item NETHERITE_PICKAXE = new Item("netherite_pickaxe");
    public static final Item NETHERITE_AXE = new Item("netherite_axe");
    public static final Item NETHERITE_CHESTPLATE = new Item("netherite_chestplate");
    public static final Item BOW = new Item("bow");
    public static final Item TRIDENT = new Item("trident");
    public static final Item ENCHANTED_BOOK = new Item("enchanted_book");
    public static final Item GOLDEN_APPLE = new Item("golden_apple");
    public static final Item COOKED_BEEF = new Item("cooked_beef");
    public static final Item COOKED_PORKCHOP = new Item("cooked_porkchop");
    public static final Item COOKED_CHICKEN = new Item("cooked_chicken");
    public static final Item BREAD = new Item("bread");
    public static final Item DIAMOND_BLOCK = new Item("diamond_block");
    public static final Item EMERALD_BLOCK = new Item("emerald_block");
    public static final Item OBSIDIAN = new Item("obsidian");
    public static final Item TNT = new Item("tnt");
    public static final Item ENDER_PEARL = new Item("ender_pearl");
    public static final Item ENDER_EYE = new Item("ender_eye");
    public static final Item LAVA_BUCKET = new Item("lava_bucket");
    public static final Item WATER_BUCKET = new Item("water_bucket");
    public static final Item FLINT_AND_STEEL = new Item("flint_and_steel");
    public static final Item ELYTRA = new Item("elytra");
    public static final Item END_CRYSTAL = new Item("end_crystal");
    public static final Item CHORUS_FRUIT = new Item("chorus_fruit");
    public static final Item FIREWORK_ROCKET = new Item("firework_rocket");
    public static final Item GOLD_BLOCK = new Item("gold_block");
}
