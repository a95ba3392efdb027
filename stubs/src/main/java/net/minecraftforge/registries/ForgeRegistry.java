// Stand-in for Forge's registry: ids to objects and back, in registration order, with the tags the host binds.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;

import org.jetbrains.annotations.Nullable;

public class ForgeRegistry<T> {
    private static final Map<ResourceKey<?>, ForgeRegistry<?>> BY_KEY = new HashMap<>();
    private final ResourceKey<Registry<T>> key;
    private final ResourceLocation defaultKey;
    private final Map<ResourceLocation, T> byId = new LinkedHashMap<>();
    private final Map<T, ResourceLocation> byValue = new IdentityHashMap<>();
    private final Map<TagKey<T>, Set<T>> tags = new HashMap<>();

    /** A registry with a default key answers unknown ids with that entry, as the block and item registries answer air. */
    public ForgeRegistry(ResourceKey<Registry<T>> key, @Nullable ResourceLocation defaultKey) {
        this.key = key;
        this.defaultKey = defaultKey;
        BY_KEY.put(key, this);
    }

    public static ForgeRegistry<?> byKey(ResourceKey<?> key) {
        return BY_KEY.get(key);
    }

    public ResourceKey<Registry<T>> getRegistryKey() {
        return key;
    }

    public void register(ResourceLocation id, T value) {
        byId.put(id, value);
        byValue.put(value, id);
    }

    public boolean containsKey(ResourceLocation id) {
        return byId.containsKey(id);
    }

    public T getValue(ResourceLocation id) {
        T value = byId.get(id);
        return value != null || defaultKey == null ? value : byId.get(defaultKey);
    }

    @Nullable
    public ResourceLocation getKey(T value) {
        return byValue.get(value);
    }

    public Optional<ResourceKey<T>> getResourceKey(T value) {
        return Optional.ofNullable(byValue.get(value)).map(id -> ResourceKey.create(key, id));
    }

    public Collection<T> getValues() {
        return Collections.unmodifiableCollection(byId.values());
    }

    /** The registry is its own tag manager. */
    public ForgeRegistry<T> tags() {
        return this;
    }

    public TagKey<T> createTagKey(ResourceLocation id) {
        return TagKey.create(key, id);
    }

    public List<T> getTag(TagKey<T> tag) {
        return List.copyOf(tags.getOrDefault(tag, Set.of()));
    }

    /** What the game's tag files do: puts the values in the tag. */
    @SafeVarargs
    public final void bindTag(TagKey<T> tag, T... values) {
        tags.computeIfAbsent(tag, t -> new LinkedHashSet<>()).addAll(List.of(values));
    }
}
