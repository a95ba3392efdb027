/*
 * Gives read-only access to three strings, a child and two parents, which Gson fills from JSON
 * keys of the same names; no setters exist, so the values come only from parsing.
 */
package com.alvivan.herbal.Json;

import com.google.gson.annotations.SerializedName;

/**
 * Used as a serializer for mutation jsons
 */

public class MutationJson {

    public String getChild() {
        return child;
    }

    public String getParent1() {
        return parent1;
    }

    public String getParent2() {
        return parent2;
    }

    @SerializedName("parent1")
    private String parent1;
    @SerializedName("parent2")
    private String parent2;
    @SerializedName("child")
    private String child;
}
