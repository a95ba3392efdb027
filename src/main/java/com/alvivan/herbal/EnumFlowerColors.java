/*
 * Fixed palette of twelve named flower colors, each holding a 24-bit RGB code with no alpha byte,
 * plus a uniform random pick.
 */
package com.alvivan.herbal;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public enum EnumFlowerColors
{
    RED(0xFF0000),
    GREEN(0x00FF00),
    BLUE(0x0000FF),
    YELLOW(0xFFFF00),
    ORANGE(0xFF8B00),
    PURPLE(0x59008F),
    PINK(0xFF00CD),
    FOREST(0x003500),
    CYAN(0x3DFFFF),
    BROWN(0x502B0B),
    WHITE(0xFFFFFF),
    GRAY(0x818483),
    ;

    /**
     * Cached once so randomColor does not copy values() on every call; each of the 12 constants is
     * returned with chance 1/12.
     */
    private static final List<EnumFlowerColors> VALUES = Collections.unmodifiableList(Arrays.asList(values()));
    private static final int SIZE = VALUES.size();
    private static final Random RANDOM = new Random();

    private int colorCode;

    EnumFlowerColors(int colorCode)
    {
        this.colorCode = colorCode;
    }

    public int getColorCode()
    {
        return colorCode;
    }

    public static EnumFlowerColors randomColor()
    {
        return VALUES.get(RANDOM.nextInt(SIZE));
    }
}
