// Stand-in for Forge's ModList: the ids of the loaded mods.
package net.minecraftforge.fml;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class ModList {
    private static final ModList INSTANCE = new ModList();
    /** The game, the loader and the library the host stands in for; the host adds each mod it loads. */
    private final Set<String> mods = new LinkedHashSet<>(List.of("minecraft", "forge", "cucumber"));

    public static ModList get() {
        return INSTANCE;
    }

    public boolean isLoaded(String modId) {
        return mods.contains(modId);
    }

    public Set<String> getMods() {
        return mods;
    }
}
