// Stand-in for Forge's mod loader and the game's start: loads the mod as the host does, then prints what loaded.
package standin;

import com.blakebr0.cucumber.event.RegisterRecipesEvent;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Stream;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.color.block.BlockColors;
import net.minecraft.client.color.item.ItemColors;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.client.resources.model.ModelResourceLocation;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.ReloadableServerResources;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.CropBlock;
import net.minecraftforge.client.event.ModelEvent;
import net.minecraftforge.client.event.RegisterColorHandlersEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.AddReloadListenerEvent;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.fml.loading.FMLPaths;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

public class Launcher {
    public final BlockColors blockColors = new BlockColors();
    public final ItemColors itemColors = new ItemColors();
    public final Map<ResourceLocation, BakedModel> models = new LinkedHashMap<>();
    public final List<KeyMapping> keyMappings = new ArrayList<>();
    private ReloadableServerResources serverResources;

    public static void main(String[] args) throws Exception {
        Launcher game = start(Path.of(args.length > 0 ? args[0] : "run"));
        System.out.println("== Blocks");
        for (Block block : ForgeRegistries.BLOCKS.getValues()) {
            ResourceLocation id = ForgeRegistries.BLOCKS.getKey(block);
            if (!id.getNamespace().equals("minecraft")) System.out.println(id + "  " + block.m_49954_().getString());
        }
        System.out.println("== Items");
        for (Item item : ForgeRegistries.ITEMS.getValues()) {
            ResourceLocation id = ForgeRegistries.ITEMS.getKey(item);
            if (!id.getNamespace().equals("minecraft")) System.out.println(id + "  " + Component.m_237115_(item.m_5524_()).getString());
        }
        System.out.println("== Recipes");
        game.getRecipeManager().m_44051_().forEach(System.out::println);
        for (CreativeModeTab tab : ForgeRegistries.CREATIVE_MODE_TABS.getValues()) {
            System.out.println("== Creative tab " + tab.getDisplayName().getString() + ", icon " + tab.getIconItem());
            tab.getDisplayItems().forEach(System.out::println);
        }
    }

    /** Starts the game in gameDir, as a client with its integrated server, and loads the mod on the classpath. */
    public static Launcher start(Path gameDir) throws Exception {
        Launcher game = new Launcher();
        FMLPaths.GAMEDIR.set(gameDir.toAbsolutePath());
        // Only these few vanilla entries and one dirt tag exist here, unlike the game's full
        // registries and tag files.
        ForgeRegistries.BLOCKS.register(new ResourceLocation("air"), Blocks.AIR);
        ForgeRegistries.BLOCKS.register(new ResourceLocation("farmland"), Blocks.FARMLAND);
        ForgeRegistries.BLOCKS.register(new ResourceLocation("dirt"), Blocks.DIRT);
        ForgeRegistries.BLOCKS.register(new ResourceLocation("grass_block"), Blocks.GRASS_BLOCK);
        ForgeRegistries.BLOCKS.bindTag(BlockTags.create(new ResourceLocation("dirt")), Blocks.DIRT, Blocks.GRASS_BLOCK);
        ForgeRegistries.ITEMS.register(new ResourceLocation("air"), Items.AIR);

        EventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        List<Class<?>> classes = modClasses();
        for (Class<?> type : classes) {
            Mod mod = type.getAnnotation(Mod.class);
            if (mod != null) {
                ModList.get().getMods().add(mod.value());
                type.getConstructor().newInstance();
            }
        }
        for (Class<?> type : classes) {
            Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
            // The subscriber's modid is ignored here, while Forge registers each subscriber only
            // for the mod it names.
            if (subscriber != null && List.of(subscriber.value()).contains(FMLEnvironment.dist)) {
                (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
            }
        }
        for (ModConfig config : ModLoadingContext.get().getConfigs()) {
            config.spec().load(gameDir.resolve("config").resolve(config.fileName()));
        }
        // Only these four registries get a RegisterEvent, while Forge posts one for every
        // registry.
        for (ForgeRegistry<?> registry : List.of(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.BLOCK_ENTITY_TYPES, ForgeRegistries.CREATIVE_MODE_TABS)) {
            modBus.post(new RegisterEvent(registry));
        }
        // Posted synchronously here, while Forge dispatches this setup event to mods in parallel.
        modBus.post(new FMLCommonSetupEvent());
        modBus.post(new RegisterKeyMappingsEvent(game.keyMappings));
        modBus.post(new RegisterColorHandlersEvent.Block(game.blockColors));
        modBus.post(new RegisterColorHandlersEvent.Item(game.itemColors));
        Set<ResourceLocation> additional = new LinkedHashSet<>();
        modBus.post(new ModelEvent.RegisterAdditional(additional));
        game.bake(additional);
        modBus.post(new ModelEvent.ModifyBakingResult(game.models));
        game.reload();
        return game;
    }

    /** Every class in each classpath folder that holds a META-INF/mods.toml, as Forge finds mods. */
    private static List<Class<?>> modClasses() throws Exception {
        List<Class<?>> classes = new ArrayList<>();
        Enumeration<URL> tomls = Launcher.class.getClassLoader().getResources("META-INF/mods.toml");
        while (tomls.hasMoreElements()) {
            Path root = Path.of(tomls.nextElement().toURI()).getParent().getParent();
            try (Stream<Path> files = Files.walk(root)) {
                for (Path file : files.filter(path -> path.toString().endsWith(".class")).sorted().toList()) {
                    String name = root.relativize(file).toString().replace(File.separatorChar, '.').replaceAll("\\.class$", "");
                    classes.add(Class.forName(name, false, Launcher.class.getClassLoader()));
                }
            }
        }
        return classes;
    }

    /** One model for each additional model, each crop age and each item's inventory variant. */
    private void bake(Set<ResourceLocation> additional) {
        additional.forEach(id -> models.put(id, new BakedModel(id)));
        // Only crop blocks get block models, one per age, and no model file is read, unlike the
        // game, which bakes every state of every block from its resources.
        for (Block block : ForgeRegistries.BLOCKS.getValues()) {
            if (block instanceof CropBlock crop) {
                for (int age = 0; age <= crop.m_7419_(); age++) {
                    ModelResourceLocation id = new ModelResourceLocation(ForgeRegistries.BLOCKS.getKey(block), "age=" + age);
                    models.put(id, new BakedModel(id));
                }
            }
        }
        for (Item item : ForgeRegistries.ITEMS.getValues()) {
            ModelResourceLocation id = new ModelResourceLocation(ForgeRegistries.ITEMS.getKey(item), "inventory");
            models.put(id, new BakedModel(id));
        }
    }

    /** A server start or reload: new server resources, their reload listeners, then the recipes cucumber collects. */
    public void reload() {
        serverResources = new ReloadableServerResources();
        AddReloadListenerEvent event = new AddReloadListenerEvent(serverResources);
        MinecraftForge.EVENT_BUS.post(event);
        // Each listener is called in turn on this thread with an empty anonymous ResourceManager,
        // unlike the game, which runs reload listeners against the loaded data packs.
        event.getListeners().forEach(listener -> listener.m_6213_(new ResourceManager() {}));
        RegisterRecipesEvent recipes = new RegisterRecipesEvent();
        MinecraftForge.EVENT_BUS.post(recipes);
        List<Recipe<?>> all = new ArrayList<>(getRecipeManager().m_44051_());
        all.addAll(recipes.getRecipes());
        getRecipeManager().m_44024_(all);
    }

    public RecipeManager getRecipeManager() {
        return serverResources.m_206887_();
    }

    /** The tooltip the game shows for the stack: its name, then the lines the tooltip event adds. */
    public List<Component> tooltip(ItemStack stack) {
        // Only the item's name comes before the event's lines here; the game adds further lines,
        // such as enchantments, before posting it.
        List<Component> lines = new ArrayList<>(List.of(Component.m_237115_(stack.m_41720_().m_5524_())));
        MinecraftForge.EVENT_BUS.post(new ItemTooltipEvent(stack, lines));
        return lines;
    }
}
