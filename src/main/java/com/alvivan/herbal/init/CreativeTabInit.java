/*
 * Declares the mod's single creative tab through a deferred register keyed to the plantarum
 * namespace. The tab's icon and contents are given as lambdas, so the registry objects they call
 * get() on are resolved only when the tab is built, after registration.
 */
package com.alvivan.herbal.init;

import com.alvivan.herbal.utils.PlantarumBlockUtil;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class CreativeTabInit {

    public static final DeferredRegister<CreativeModeTab> TABS = DeferredRegister.create(Registries.f_279569_, "plantarum");

    public static final RegistryObject<CreativeModeTab> HERBAL_TAB = TABS.register("plantarum",
            () -> CreativeModeTab.builder().m_257941_(Component.m_237115_("Plantarum"))
                    .m_257737_(() -> new ItemStack(HBlocks.MYSTERIOUS_FLOWER.get()))
                    .m_257501_((pParameters, pOutput) -> {
                        // Entries appear in insertion order: every crop from PlantarumBlockUtil
                        // first, then the pruner, the two seed items and the flower.
                        for(Block block : PlantarumBlockUtil.getCrops()){
                            pOutput.m_246326_(block);
                        }
                            pOutput.m_246326_(HItems.PRUNER_ITEM.get());
                            pOutput.m_246326_(HItems.MYSTERIOUS_SEED_ITEM.get());
                            pOutput.m_246326_(HItems.STRANGE_SEED_ITEM.get());
                            pOutput.m_246326_(HBlocks.MYSTERIOUS_FLOWER.get());
                    })
                    .m_257652_());
}
