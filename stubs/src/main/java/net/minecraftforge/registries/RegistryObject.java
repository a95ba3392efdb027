// Stand-in for Forge's RegistryObject: looks its id up when asked.
package net.minecraftforge.registries;

import java.util.function.Supplier;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class RegistryObject<T> implements Supplier<T> {
    private final ResourceLocation id;
    private final ResourceKey<?> registryKey;

    RegistryObject(ResourceLocation id, ResourceKey<?> registryKey) {
        this.id = id;
        this.registryKey = registryKey;
    }

    public static <T, U extends T> RegistryObject<U> create(ResourceLocation name, ForgeRegistry<T> registry) {
        return new RegistryObject<>(name, registry.getRegistryKey());
    }

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
        ForgeRegistry<?> registry = ForgeRegistry.byKey(registryKey);
        if (!registry.containsKey(id)) throw new NullPointerException("Registry Object not present: " + id);
        return (T) registry.getValue(id);
    }
}
