package com.alvivan.herbal.utils;

import java.util.NavigableMap;
import java.util.Random;
import java.util.TreeMap;

public class WeightedRandomList<T> {

    private Random random = new Random();
    private double totalWeight = 0;
    // keyed by the running total of weights, so each entry covers the range up to its key
    private NavigableMap<Double, T> entries = new TreeMap<>();

    public void addToList(T object, double weight) {
        totalWeight += weight;
        entries.put(totalWeight, object);
    }

    public T getRandomObject() {
        double value = (random.nextDouble() * totalWeight);
        try {
            return entries.higherEntry(value).getValue();
        } catch (NullPointerException e) {
            return entries.firstEntry().getValue();
        }
    }

}
