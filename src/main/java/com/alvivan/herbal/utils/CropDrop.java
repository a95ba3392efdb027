/*
 * Holds one weighted item drop, filled by Gson from the item_id and weight keys.
 */
package com.alvivan.herbal.utils;

import com.google.gson.annotations.SerializedName;

public class CropDrop {
    @SerializedName("item_id")
    private String itemName;
    @SerializedName("weight")
    private int chance;

    public CropDrop(String itemName, int chance){
        this.itemName = itemName;
        this.chance = chance;
    }

    public int getChance() {
        // A zero weight becomes 1 and is stored; negative weights pass through unchanged.
        if (chance == 0){
            chance = 1;
        }
        return chance;
    }

    public String getItemName() {
        return itemName;
    }

}
