// Stand-in for Forge's FMLPaths: the game directory, which the host sets before the mod loads.
package net.minecraftforge.fml.loading;

import java.nio.file.Path;

public enum FMLPaths {
    GAMEDIR;

    private Path path;

    public Path get() {
        return path;
    }

    public void set(Path path) {
        this.path = path;
    }
}
