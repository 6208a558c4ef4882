// Stand-in for the game's RandomSource: a java.util.Random seeded when it is made.
package net.minecraft.util;

import java.util.Random;

public class RandomSource extends Random {}
