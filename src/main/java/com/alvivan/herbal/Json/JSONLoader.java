/*
 * Writes a set of default crop definitions into the crop config folder the first time that folder
 * is created, then parses every file in the crop and mutation folders with Gson. Each crop file
 * becomes a PlantarumBlockJson stored in the shared static toAdd map under its file name, for
 * other code to read. Each mutation file becomes a MutationJson that is handed straight to
 * MutationHolder. loadJsons is the entry point and creates both folders before reading them, while
 * createJSON is only used to write the defaults. All state is static, so both folder paths are
 * fixed when the class initializes and toAdd keeps its contents between calls.
 */
package com.alvivan.herbal.Json;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.alvivan.herbal.mutations.MutationHolder;
import com.alvivan.herbal.utils.CropDrop;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;

import net.minecraftforge.fml.loading.FMLPaths;

public class JSONLoader {
    /**
     * Pretty-printing instance used only by createJSON, so the default files are written indented
     * and readable by hand.
     */
    private static Gson gson = new GsonBuilder().setPrettyPrinting().create();
/**
 * Resolved once, during class initialization, from the game directory, so FMLPaths.GAMEDIR must
 * already hold a value when this class first loads; every entry directly inside this folder is
 * parsed as a crop.
 */
private static File cropFolder = new File(FMLPaths.GAMEDIR.get().toString()+"/config/plantarum/crops");
    /**
     * Nothing in this class writes files here, so the folder stays empty until files are placed in
     * it by hand, and the mutation pass then does nothing.
     */
    private static File mutationFolder = new File(FMLPaths.GAMEDIR.get().toString()+"/config/plantarum/mutations");
    /**
     * Public and never cleared here, so a second loadJsons call keeps earlier entries and replaces
     * any entry whose file name matches.
     */
    public static HashMap<String, PlantarumBlockJson> toAdd = new HashMap<>();
    /**
     * Throws FileNotFoundException when a listed entry cannot be opened for reading. An entry that
     * is a directory rather than a file also fails here. Each file is closed once it is read.
     */
    public static void loadJsons() throws IOException {
        // mkdirs returns false when the folder already exists, and that result is ignored.
        mutationFolder.mkdirs();
        // Default crop files are only written when the crops folder is newly created
        if(cropFolder.mkdirs()){
            // Each default is a PlantarumBlockJson built from a display name, an item or tag id
            // and a type string, followed by chained builder calls. The first createJSON argument
            // becomes the file name, so this entry is written as stone_root.json and is later
            // stored in toAdd under that name. Colours are six hex digits given without a leading
            // '#'.
            createJSON("stone_root", new PlantarumBlockJson("Stone Root", "minecraft:stone", "root").buildSoil("tag:minecraft:base_stone_overworld").buildCropItems(List.of(new CropDrop("minecraft:stone",9), new CropDrop("tag:forge:stone",1))).setCropColor("AFAFAF"));
            createJSON("dirt_root", new PlantarumBlockJson("Dirt Root", "minecraft:dirt", "root").buildSoil("tag:minecraft:dirt").buildCropItems(List.of(new CropDrop("minecraft:dirt",9), new CropDrop("tag:minecraft:dirt",1))).setCropColor("684627"));
            createJSON("wood_root", new PlantarumBlockJson("Wood Root", "tag:minecraft:logs", "root").buildSoil("tag:minecraft:logs").buildCropItems(List.of(new CropDrop("minecraft:oak_log",9), new CropDrop("tag:minecraft:logs",1))).setCropColor("A47b54"));
            createJSON("sand_root", new PlantarumBlockJson("Sand Root", "tag:minecraft:sand", "root").buildSoil("tag:minecraft:sand").buildCropItems(List.of(new CropDrop("minecraft:sand",9), new CropDrop("tag:minecraft:sand",1))).setCropColor("ECD694"));
            createJSON("ice_root", new PlantarumBlockJson("Ice Root", "minecraft:ice", "root").buildSoil("minecraft:ice").buildCropItems(List.of(new CropDrop("minecraft:ice",9), new CropDrop("minecraft:snowball",1))).setCropColor("A7FFFE"));
            // buildCropItems is called either with a single id string, as here, or with a List of
            // CropDrop pairing an id with an integer, as above; both forms allow setCropColor to
            // be chained after it.
            createJSON("nature_root", new PlantarumBlockJson("Nature Root", "tag:minecraft:saplings", "root").buildSoil("tag:minecraft:leaves").buildCropItems("tag:minecraft:saplings").setCropColor("1A5601"));
            createJSON("obsidian_root", new PlantarumBlockJson("Obsidian Root", "minecraft:obsidian", "root").buildSoil("minecraft:obsidian").buildCropItems("minecraft:obsidian").setCropColor("380156"));
            createJSON("coal_vine", new PlantarumBlockJson("Coal Vine", "tag:minecraft:coals", "vine").buildSoil("tag:forge:storage_blocks/coal").buildCropItems("tag:minecraft:coals").setCropColor("232323"));
            createJSON("clay_vine", new PlantarumBlockJson("Clay Vine", "minecraft:clay", "vine").buildSoil("minecraft:clay").buildCropItems("minecraft:clay_ball").setCropColor("BCBCBC"));
            createJSON("quartz_vine", new PlantarumBlockJson("Quartz Vine", "minecraft:quartz", "vine").buildSoil("minecraft:quartz_block").buildCropItems("minecraft:quartz").setCropColor("F8F1D8"));
            createJSON("glowstone_leaf", new PlantarumBlockJson("Glowstone Leaf", "minecraft:glowstone_dust", "base").buildSoil("minecraft:glowstone").buildCropItems("minecraft:glowstone_dust").setCropColor("FFD43B"));
            createJSON("amethyst_vine", new PlantarumBlockJson("Amethyst Vine", "minecraft:amethyst_shard", "vine").buildSoil("minecraft:amethyst_block").buildCropItems("minecraft:amethyst_shard").setCropColor("C975FF"));
            // setBaseMod takes a fractional double, here 0.75 and as low as 0.1 for
            // netherite_bush; entries that omit it serialize whatever value PlantarumBlockJson
            // holds by default.
            createJSON("blaze_leaf", new PlantarumBlockJson("Blaze Leaf", "minecraft:blaze_powder", "base").buildSoil("minecraft:magma_block").buildCropItems("minecraft:blaze_powder").setBaseMod(0.75).setCropColor("FF9800"));
            createJSON("diamond_vine", new PlantarumBlockJson("Diamond Vine", "minecraft:diamond", "vine").buildSoil("minecraft:diamond_block").buildCropItems("minecraft:diamond").setBaseMod(0.5).setCropColor("00FFF8"));
            createJSON("emerald_vine", new PlantarumBlockJson("Emerald Vine", "minecraft:emerald", "vine").buildSoil("minecraft:emerald_block").buildCropItems("minecraft:emerald").setBaseMod(0.5).setCropColor("00FF02"));
            createJSON("gold_bush", new PlantarumBlockJson("Gold Bush", "minecraft:gold_ingot", "bush").buildSoil("minecraft:gold_block").buildCropItems("minecraft:gold_ingot").setCropColor("F0FF00"));
            createJSON("iron_bush", new PlantarumBlockJson("Iron Bush", "minecraft:iron_ingot", "bush").buildSoil("minecraft:iron_block").buildCropItems("minecraft:iron_ingot").setCropColor("DFDFDF"));
            // This entry also chains setPreferredMod, and its drop list includes minecraft:air as
            // an ordinary CropDrop id, as pig_wheat, ghast_wheat and creeper_wheat do too.
            createJSON("netherite_bush", new PlantarumBlockJson("Netherite Bush", "minecraft:netherite_ingot", "bush").buildSoil("minecraft:netherite_block").buildCropItems(List.of(new CropDrop("minecraft:netherite_ingot",7), new CropDrop("minecraft:air",3))).setBaseMod(0.1).setPreferredMod(0.5).setCropColor("BC8880"));
            createJSON("lapis_vine", new PlantarumBlockJson("Lapis Vine", "minecraft:lapis_lazuli", "vine").buildSoil("minecraft:lapis_block").buildCropItems("minecraft:lapis_lazuli").setBaseMod(0.5).setCropColor("1747FD"));
            createJSON("enderpearl_root", new PlantarumBlockJson("Ender Pearl Root", "minecraft:ender_pearl", "root").buildSoil("minecraft:end_stone").buildCropItems("minecraft:ender_pearl").setBaseMod(0.25).setCropColor("4E38A7"));
            createJSON("redstone_leaf", new PlantarumBlockJson("Redstone Leaf", "minecraft:redstone", "base").buildSoil("minecraft:redstone_block").buildCropItems("minecraft:redstone").setCropColor("FF0000"));
            createJSON("slimeball_root", new PlantarumBlockJson("Slimeball Root", "minecraft:slime_ball", "root").buildSoil("minecraft:slime_block").buildCropItems("minecraft:slime_ball").setCropColor("86DB78"));
            createJSON("dye_wheat", new PlantarumBlockJson("Dye Wheat", "tag:forge:dyes", "grain").buildSoil("tag:minecraft:wool").buildCropItems("tag:forge:dyes").buildCropItems("tag:forge:dyes").setCropColor("F000FF"));
            createJSON("experience_leaf", new PlantarumBlockJson("Experience Fruit", "minecraft:redstone", "hanging").buildCropItems("minecraft:experience_bottle").setCropColor("BFFE4E"));
            // From here down to spider_wheat, only bee_wheat calls buildSoil.
            createJSON("sheep_wheat", new PlantarumBlockJson("Sheep Wheat", "minecraft:mutton", "grain").buildCropItems(List.of(new CropDrop("tag:minecraft:wool", 2), new CropDrop("minecraft:mutton", 8))).setCropColor("FFFFFF"));
            // setDropRolls is used by only three defaults: this one with 3, and cow_wheat and
            // creeper_wheat with 2 each.
            createJSON("pig_wheat", new PlantarumBlockJson("Pig Wheat", "minecraft:porkchop", "grain").buildCropItems(List.of(new CropDrop("minecraft:porkchop", 5), new CropDrop("minecraft:air", 8))).setDropRolls(3).setCropColor("FDA4FF"));
            createJSON("cow_wheat", new PlantarumBlockJson("Cow Wheat", "minecraft:beef", "grain").buildCropItems(List.of(new CropDrop("minecraft:leather", 2), new CropDrop("minecraft:beef", 8))).setDropRolls(2).setCropColor("CA8F3B"));
            createJSON("rabbit_wheat", new PlantarumBlockJson("Rabbit Wheat", "minecraft:rabbit", "grain").buildCropItems(List.of(new CropDrop("minecraft:rabbit", 8), new CropDrop("minecraft:rabbit_hide", 2))).setCropColor("F9D9A1"));
            createJSON("chicken_wheat", new PlantarumBlockJson("Chicken Wheat", "minecraft:chicken", "grain").buildCropItems(List.of(new CropDrop("minecraft:egg", 1), new CropDrop("minecraft:feather", 1), new CropDrop("minecraft:chicken", 8))).setCropColor("FFFFFF"));
            createJSON("squid_wheat", new PlantarumBlockJson("Squid Wheat", "minecraft:ink_sac", "grain").buildCropItems("minecraft:ink_sac").setCropColor("03487E"));
            createJSON("fish_wheat", new PlantarumBlockJson("Fish Wheat", "tag:minecraft:fishes", "grain").buildCropItems("tag:minecraft:fishes").setCropColor("80E5E8"));
            createJSON("bee_wheat", new PlantarumBlockJson("Bee Wheat", "minecraft:honeycomb", "grain").buildSoil("minecraft:honeycomb_block").buildCropItems("minecraft:honeycomb").setCropColor("FFD966"));
            createJSON("ghast_wheat", new PlantarumBlockJson("Ghast Wheat", "minecraft:ghast_tear", "grain").buildCropItems(List.of(new CropDrop("minecraft:ghast_tear", 1), new CropDrop("minecraft:air", 2))).setBaseMod(0.25).setPreferredMod(0.75).setCropColor("FFFFFF"));
            createJSON("zombie_wheat", new PlantarumBlockJson("Zombie Wheat", "minecraft:rotten_flesh", "grain").buildCropItems("minecraft:rotten_flesh").setCropColor("66AB03"));
            createJSON("skeleton_wheat", new PlantarumBlockJson("Skeleton Wheat", "minecraft:bone", "grain").buildCropItems("minecraft:bone").setCropColor("FFFFFF"));
            createJSON("creeper_wheat", new PlantarumBlockJson("Creeper Wheat", "minecraft:gunpowder", "grain").buildCropItems(List.of(new CropDrop("minecraft:gunpowder", 5), new CropDrop("minecraft:air", 7))).setDropRolls(2).setCropColor("43ED40"));
            createJSON("spider_wheat", new PlantarumBlockJson("Spider Wheat", "minecraft:spider_eye", "grain").buildCropItems(List.of(new CropDrop("minecraft:string", 1), new CropDrop("minecraft:spider_eye", 1))).setCropColor("292C30"));
            // This bush and each one through platinum_bush pass an ingot tag as the constructor's
            // id and a nugget tag as the drop, and call no buildSoil.
            createJSON("copper_bush", new PlantarumBlockJson("Copper Bush", "tag:forge:ingots/copper", "bush").buildCropItems("tag:forge:nuggets/copper").setCropColor("F19D00"));
            createJSON("brass_bush", new PlantarumBlockJson("Brass Bush", "tag:forge:ingots/brass", "bush").buildCropItems("tag:forge:nuggets/brass").setCropColor("FF6D30"));
            createJSON("tin_bush", new PlantarumBlockJson("Tin Bush", "tag:forge:ingots/tin", "bush").buildCropItems("tag:forge:nuggets/tin").setCropColor("B5C8E8"));
            createJSON("aluminum_bush", new PlantarumBlockJson("Aluminum Bush", "tag:forge:ingots/aluminum", "bush").buildCropItems("tag:forge:nuggets/aluminum").setCropColor("FFFFFF"));
            createJSON("bronze_bush", new PlantarumBlockJson("Bronze Bush", "tag:forge:ingots/bronze", "bush").buildCropItems("tag:forge:nuggets/bronze").setCropColor("A84D1C"));
            createJSON("zinc_bush", new PlantarumBlockJson("Zinc Bush", "tag:forge:ingots/zinc", "bush").buildCropItems("tag:forge:nuggets/zinc").setCropColor("78AD9F"));
            createJSON("silver_bush", new PlantarumBlockJson("Silver Bush", "tag:forge:ingots/silver", "bush").buildCropItems("tag:forge:nuggets/silver").setCropColor("FFFFFF"));
            createJSON("lead_bush", new PlantarumBlockJson("Lead Bush", "tag:forge:ingots/lead", "bush").buildCropItems("tag:forge:nuggets/lead").setCropColor("5D38D6"));
            createJSON("steel_bush", new PlantarumBlockJson("Steel Bush", "tag:forge:ingots/steel", "bush").buildCropItems("tag:forge:nuggets/steel").setCropColor("FFFFFF"));
            createJSON("nickel_bush", new PlantarumBlockJson("Nickel Bush", "tag:forge:ingots/nickel", "bush").buildCropItems("tag:forge:nuggets/nickel").setCropColor("C2C788"));
            createJSON("platinum_bush", new PlantarumBlockJson("Platinum Bush", "tag:forge:ingots/platinum", "bush").buildCropItems("tag:forge:nuggets/platinum").setCropColor("2FC1FF"));
            createJSON("silicon_vine", new PlantarumBlockJson("Silicon Vine", "tag:forge:silicon", "vine").buildCropItems("tag:forge:silicon").setCropColor("B5C8E8"));
            createJSON("rubber_vine", new PlantarumBlockJson("Rubber Vine", "tag:forge:rubber", "vine").buildCropItems("tag:forge:rubber").setCropColor("0F130B"));
            // Modded Flower examples
            createJSON("yellorium_vine", new PlantarumBlockJson("Yellorium Vine", "tag:forge:ingots/yellorium", "vine").buildCropItems("tag:forge:nuggets/yellorium").buildDependencies("bigreactors").setCropColor("FFFF00"));
            createJSON("blutonium_vine", new PlantarumBlockJson("Blutonium Vine", "tag:forge:ingots/blutonium", "vine").buildCropItems("tag:forge:nuggets/blutonium").buildDependencies("bigreactors").setCropColor("0000FF"));
            createJSON("andesite_alloy_vine", new PlantarumBlockJson("Andesite Alloy Vine", "create:andesite_alloy", "vine").buildCropItems("create:andesite_alloy").buildDependencies("create").setCropColor("A4FFD9"));
            createJSON("rose_quartz_vine", new PlantarumBlockJson("Rose Quartz Vine", "create:polished_rose_quartz", "vine").buildCropItems("create:rose_quartz").buildDependencies("create").setCropColor("FF3780"));
            createJSON("source_vine", new PlantarumBlockJson("Source Gem Vine", "ars_nouveau:source_gem", "vine").buildSoil("ars_nouveau:source_gem_block").buildCropItems("ars_nouveau:source_gem").setBaseMod(0.5).buildDependencies("ars_nouveau").setCropColor("E069FA"));
            createJSON("quartz_iron_bush", new PlantarumBlockJson("Quartz Enriched Iron Vine", "refinedstorage:quartz_enriched_iron", "vine").buildSoil("refinedstorage:quartz_enriched_iron_block").buildCropItems("refinedstorage:quartz_enriched_iron").setBaseMod(0.5).buildDependencies("refinedstorage").setCropColor("FEFFE8"));
            // buildDependencies takes one mod id string, and several entries share the same one;
            // five consecutive vines here name twilightforest.
            createJSON("carminite_vine", new PlantarumBlockJson("Carminite Vine", "twilightforest:carminite", "vine").buildSoil("twilightforest:carminite_block").buildCropItems("twilightforest:carminite").setBaseMod(0.5).buildDependencies("twilightforest").setCropColor("4A0D0D"));
            createJSON("steelleaf_vine", new PlantarumBlockJson("Steeleaf Vine", "twilightforest:steeleaf_ingot", "vine").buildSoil("twilightforest:steeleaf_block").buildCropItems("twilightforest:steeleaf_ingot").setBaseMod(0.5).buildDependencies("twilightforest").setCropColor("0D4A0D"));
            createJSON("ironwood_vine", new PlantarumBlockJson("Ironwood Vine", "twilightforest:ironwood_ingot", "vine").buildSoil("twilightforest:ironwood_block").buildCropItems("twilightforest:ironwood_ingot").setBaseMod(0.5).buildDependencies("twilightforest").setCropColor("695F46"));
            createJSON("fiery_vine", new PlantarumBlockJson("Fiery Vine", "twilightforest:fiery_ingot", "vine").buildSoil("twilightforest:fiery_block").buildCropItems("twilightforest:fiery_ingot").setBaseMod(0.5).buildDependencies("twilightforest").setCropColor("1C0101"));
            createJSON("knightmetal_vine", new PlantarumBlockJson("Knightmetal Vine", "twilightforest:knightmetal_ingot", "vine").buildCropItems("twilightforest:knightmetal_ingot").setBaseMod(0.5).buildDependencies("twilightforest").setCropColor("99F7BC"));
            createJSON("compressed_iron_vine", new PlantarumBlockJson("Compressed Iron Vine", "pneumaticcraft:ingot_iron_compressed", "vine").buildSoil("pneumaticcraft:compressed_iron_block").buildCropItems("pneumaticcraft:ingot_iron_compressed").setBaseMod(0.5).buildDependencies("pneumaticcraft").setCropColor("212326"));
            createJSON("pcb_bush", new PlantarumBlockJson("PCB Bush", "pneumaticcraft:empty_pcb", "bush").buildSoil("pneumaticcraft:pressure_chamber_wall").buildCropItems("pneumaticcraft:empty_pcb").setBaseMod(0.25).setPreferredMod(0.5).buildDependencies("pneumaticcraft").setCropColor("194F26"));
            createJSON("iesnium_vine", new PlantarumBlockJson("Iesnium Vine", "occultism:iesnium_ingot", "vine").buildSoil("occultism:iesnium_block").buildCropItems("occultism:iesnium_ingot").setBaseMod(0.5).buildDependencies("occultism").setCropColor("79F2F0"));
            createJSON("otherstone_root", new PlantarumBlockJson("Otherstone Root", "occultism:otherstone", "root").buildSoil("occultism:otherstone").buildCropItems("occultism:otherstone").buildDependencies("occultism").setCropColor("383D5E"));
            createJSON("otherworld_wood_root", new PlantarumBlockJson("Otherworld Wood Root", "occultism:otherworld_log", "root").buildSoil("occultism:otherworld_log").buildCropItems("occultism:otherworld_log").buildDependencies("occultism").setCropColor("4F4A3E"));
            // Unlike each entry from yellorium_vine down to otherworld_wood_root, this one calls
            // no buildDependencies.
            createJSON("tallow_leaf", new PlantarumBlockJson("Tallow Leaf", "tag:forge:tallow", "base").buildCropItems("tag:forge:tallow").setCropColor("DEDDB8"));
        }

        // Progress goes to standard output: one line here, then one per crop file.
        System.out.println("Loading Plantarum Crops...");
        // This local instance hides the static pretty-printing one; formatting settings only
        // affect writing, so both parse input the same way.
        Gson gson = new Gson();
        // listFiles returns every entry, not just .json files, in no guaranteed order; on the very
        // first run it also picks up the defaults just written above.
        File[] files = cropFolder.listFiles();

        // When the folder is empty, the loop is skipped and toAdd is left as it was.
        if(files.length>0){
            for(int i = 0; i < files.length; i++){
                System.out.println("Reading Crop "+files[i].getName());
                // try-with-resources closes the reader even if parsing throws. A
                // JsonSyntaxException from malformed content is unchecked and escapes loadJsons,
                // so the remaining crop files and the whole mutation pass are skipped.
                try (FileReader reader = new FileReader(files[i])) {
                    // Gson fills the object's fields by reflection from matching JSON keys. A file
                    // with no content yields null, and that null is stored in toAdd under the file
                    // name.
                    PlantarumBlockJson block = gson.fromJson(reader, PlantarumBlockJson.class);
                    // The key is the full file name with its extension, for example
                    // "stone_root.json", not the bare name given to createJSON.
                    toAdd.put(files[i].getName(), block);
                }
            }
        }
        // Each file in the mutations folder is one MutationJson for MutationHolder.
        for (File file : mutationFolder.listFiles()) {
            // Each file is opened and parsed in the same way as the crop files above, and has the
            // same failure behaviour: an unreadable or malformed file aborts the rest of the loop.
            try (FileReader reader = new FileReader(file)) {
                // The parsed object is passed on unchanged, so an empty mutation file reaches
                // addMutation as null.
                MutationHolder.addMutation(gson.fromJson(reader, MutationJson.class));
            }
        }
    }

    /**
     * Writes one crop definition to <cropFolder>/<fileName>.json. It is only called after the
     * folder exists, because FileWriter cannot create missing parent directories.
     */
    private static void createJSON(String fileName, PlantarumBlockJson herbalBlock){
        try {
        // FileWriter truncates any existing file with the same name and encodes with the platform
        // default charset.
        FileWriter writer = new FileWriter(cropFolder.getAbsolutePath()+"/"+fileName+".json");
            // Uses the static pretty-printing Gson, so the default files are indented.
            gson.toJson(herbalBlock, writer);
            writer.flush();
            writer.close();
        } catch (IOException e) {
            // The error is printed, not rethrown, so loadJsons moves on to the next default. A
            // crop whose write failed just does not appear when the folder is listed, or appears
            // with whatever partial content reached disk.
            e.printStackTrace();
        }
    }
}
