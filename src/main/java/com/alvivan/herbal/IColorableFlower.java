package com.alvivan.herbal;

/**
 * Marker interface for flowers whose color can be set.
 */
public interface IColorableFlower
{

}
