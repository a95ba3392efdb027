// Stand-in for the game's SoundType: a block's sounds, volume and pitch.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;

/**
 * Holds only break and place sounds, where the game's also has step, hit and fall sounds.
 */
public class SoundType {
    public static final SoundType f_56740_ = new SoundType(1.0F, 1.0F, "block.grass.break", "block.grass.place");
    private final float volume;
    private final float pitch;
    private final SoundEvent breakSound;
    private final SoundEvent placeSound;

    public SoundType(float volume, float pitch, String breakSound, String placeSound) {
        this.volume = volume;
        this.pitch = pitch;
        this.breakSound = new SoundEvent(new ResourceLocation(breakSound));
        this.placeSound = new SoundEvent(new ResourceLocation(placeSound));
    }

    public SoundEvent m_56775_() {
        return breakSound;
    }

    public SoundEvent m_56777_() {
        return placeSound;
    }

    public float m_56773_() {
        return volume;
    }

    public float m_56774_() {
        return pitch;
    }
}
