// Stand-in for the game's Entity: the level it is in and where its feet are.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public class Entity {
    private final Level level;
    protected double x, y, z;

    public Entity(Level level) {
        this.level = level;
    }

    public Level m_9236_() {
        return level;
    }

    public void m_6034_(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }
}
