// Stand-in for a baked model: nothing is rendered, so it only names the model it was baked from.
package net.minecraft.client.resources.model;

import net.minecraft.resources.ResourceLocation;

public record BakedModel(ResourceLocation source) {
}
