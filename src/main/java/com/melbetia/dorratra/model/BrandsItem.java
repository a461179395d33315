package com.melbetia.dorratra.model;

/**
 * One icon or shape picked from a category grid: its storage folder, its file name ("3.png"),
 * its position in the grid, the grid's item type and, once known, the full local path.
 */
public class BrandsItem {
    public String foldername;
    public String name;
    public int pos;
    public String type;
    public String fullPath;
}
