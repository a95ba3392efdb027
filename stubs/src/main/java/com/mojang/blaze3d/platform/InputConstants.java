// Stand-in for the game's InputConstants: the keys held down are the ones the host holds, not GLFW's.
package com.mojang.blaze3d.platform;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.network.chat.Component;

public class InputConstants {
    /** The key codes the host holds down. */
    public static final Set<Integer> HELD = new HashSet<>();
    private static final Map<Integer, String> NAMES = Map.of(340, "left.shift", 341, "left.control", 342, "left.alt");

    public static boolean m_84830_(long window, int key) {
        return HELD.contains(key);
    }

    public enum Type {
        KEYSYM;

        public Key getOrCreate(int value) {
            return new Key(value);
        }
    }

    public static class Key {
        private final int value;

        Key(int value) {
            this.value = value;
        }

        public int m_84873_() {
            return value;
        }

        /** A printable key reads as its character, the others by their name in the language file. */
        public Component m_84875_() {
            if (value >= 32 && value <= 96) return Component.m_237113_(String.valueOf((char) value));
            return Component.m_237115_("key.keyboard." + NAMES.getOrDefault(value, "unknown"));
        }
    }
}
