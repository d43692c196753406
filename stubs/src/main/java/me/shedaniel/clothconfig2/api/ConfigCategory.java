package me.shedaniel.clothconfig2.api;

import java.util.List;

/** Stand-in for Cloth Config's category: adds entries to the screen being built. */
public class ConfigCategory {
    private final List<ConfigEntryBuilder.Entry<?>> entries;

    ConfigCategory(List<ConfigEntryBuilder.Entry<?>> entries) {
        this.entries = entries;
    }

    public ConfigCategory addEntry(ConfigEntryBuilder.Entry<?> entry) {
        entries.add(entry);
        return this;
    }
}
