/*
 * Holds one crop definition, read from JSON through the serialized field names or built in code
 * with the chained setters, and turns it into a HerbalCropBlock. The constructor fills defaults
 * for definitions built in code. createHerbalBlock replaces zero or null fields with defaults
 * before building, so definitions whose fields were never set still produce a block.
 * getModDependencies is read by the registry code to decide whether the block is registered at
 * all.
 */
package com.alvivan.herbal.Json;

import com.google.gson.annotations.SerializedName;
import com.alvivan.herbal.Blocks.HerbalCropBlock;
import com.alvivan.herbal.utils.CropDrop;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class PlantarumBlockJson {
    @SerializedName( "display_name" )
    private String displayName;

    @SerializedName("mod_dependencies")
    private List<String> modDependencies;

    @SerializedName("soils")
    private List<String> validSoil;
    @SerializedName("products")
    private List<CropDrop> cropDrops;

    /**
     * Number of drop rolls; a value of 0 is raised to 1 when the block is created.
     */
    @SerializedName("drop_rolls")
    private int dropRolls;

    @SerializedName("ingredient")
    private String recipeItem;

    @SerializedName("color")
    private String cropColor;
    /**
     * A value of 0 is raised to 1 when the block is created.
     */
    @SerializedName("seed_chance")
    private int seedChance;
    /**
     * A value of exactly 0.0 becomes 1.0 when the block is created, and the same holds for
     * preferredMod.
     */
    @SerializedName("base_speed_mod")
    private double baseMod;
    @SerializedName("preferred_speed_mod")
    private double preferredMod;

    @SerializedName("texture")
    private String texture;

    //creates default values
    public PlantarumBlockJson(String displayName,String recipeItem, String texture){
        this.displayName=displayName;
        // List.of gives unmodifiable lists, so soils and dependencies can only be replaced through
        // the build methods, not appended to.
        this.modDependencies=List.of("minecraft");
        this.recipeItem=recipeItem;
        // Stored without a leading "#", unlike values passed through setCropColor.
        this.cropColor="000000";
        this.seedChance=1;
        this.baseMod=1.0;this.preferredMod=1.0;
        this.texture=texture;
        this.validSoil=List.of("minecraft:farmland");
        // Kept as a mutable ArrayList because buildCropItems appends to it.
        this.cropDrops=new ArrayList<>();
        this.dropRolls=1;
    }

    // soils
    public PlantarumBlockJson buildSoil(List<String> source){
        // Stores the caller's list itself, so later changes to that list show up here.
        this.validSoil=source;
        return this;
    }
    //dependencies
    public PlantarumBlockJson buildDependencies(List<String> source){
        this.modDependencies=source;
        return this;
    }

    // crop items
    public PlantarumBlockJson buildCropItems(List<CropDrop> source){
        // Copies each drop into a new CropDrop and appends it, keeping drops added earlier and not
        // sharing the caller's objects.
        source.forEach(e->{
            cropDrops.add(new CropDrop(e.getItemName(), e.getChance()));
        });
        return this;
    }
    public PlantarumBlockJson buildSoil(String source){
        this.validSoil=List.of(source);
        return this;
    }
    public PlantarumBlockJson buildDependencies(String source){
        this.modDependencies=List.of(source);
        return this;
    }
    public PlantarumBlockJson buildCropItems(String source){
        // Each drop added by name alone gets a fixed chance of 10.
        cropDrops.add(new CropDrop(source, 10));
        return this;
    }
    public PlantarumBlockJson buildProducts(CropDrop source){
        // Replaces all earlier drops with a mutable one-element list, so buildCropItems can still
        // append afterwards.
        this.cropDrops=new ArrayList<>(List.of(source));
        return this;
    }
    public PlantarumBlockJson setDropRolls(int rolls){
        this.dropRolls=rolls;
        return this;
    }
    public PlantarumBlockJson setSeedChance(int source){
        this.seedChance=source;
        return this;
    }
    public PlantarumBlockJson setBaseMod(double source){
        this.baseMod=source;
        return this;
    }
    public PlantarumBlockJson setPreferredMod(double source){
        this.preferredMod=source;
        return this;
    }
    public PlantarumBlockJson setCropColor(String hex){
        // Prepends "#", so "00FF00" is stored as "#00FF00".
        this.cropColor="#"+hex;
        return this;
    }

    //get
    public List<String> getModDependencies() {
        // Fills in "minecraft" lazily when no dependencies were set; callers read element 0 of the
        // result.
        if (this.modDependencies==null){
            this.modDependencies=new ArrayList<>();
            modDependencies.add("minecraft");
        }
        return modDependencies;
    }
    /**
     * Applies defaults by overwriting the fields themselves, so they persist for later calls.
     */
    public Block createHerbalBlock(){
        if (this.dropRolls==0){
            this.dropRolls=1;
        }
        if (this.validSoil==null){
            this.validSoil=new ArrayList<>();
            this.validSoil.add("minecraft:farmland");
        }
        if (this.seedChance==0){
            this.seedChance=1;
        }
        // The exact comparison replaces only a value of exactly zero; negative or tiny values are
        // kept.
        if (this.baseMod==.0){
            this.baseMod=1.0;
        }
        if (this.preferredMod==.0){
            this.preferredMod=1.0;
        }
        if (this.texture==null){
            this.texture="base";
        }
        if (this.cropColor==null){
            this.cropColor="#FFFFFF";
        }
        return new HerbalCropBlock(
                BlockBehaviour.Properties.m_284310_()
                        .m_60918_(SoundType.f_56740_)
                        .m_60977_()
                        .m_60955_()
                        .m_60910_(),
                displayName, modDependencies, validSoil, cropDrops, dropRolls, recipeItem, cropColor, seedChance, baseMod, preferredMod, texture
        );
    }

}
