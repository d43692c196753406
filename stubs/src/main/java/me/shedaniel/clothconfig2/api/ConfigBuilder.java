package me.shedaniel.clothconfig2.api;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.class_2561;
import net.minecraft.class_437;

/** Stand-in for Cloth Config's builder: collects entries and builds a plain settings screen. */
public class ConfigBuilder {
    private final List<ConfigEntryBuilder.Entry<?>> entries = new ArrayList<>();
    private class_2561 title;

    public static ConfigBuilder create() {
        return new ConfigBuilder();
    }

    /** Nothing is drawn, so the stand-in does not return to the parent screen. */
    public ConfigBuilder setParentScreen(class_437 parent) {
        return this;
    }

    public ConfigBuilder setTitle(class_2561 title) {
        this.title = title;
        return this;
    }

    public ConfigCategory getOrCreateCategory(class_2561 name) {
        return new ConfigCategory(entries);
    }

    public ConfigEntryBuilder entryBuilder() {
        return new ConfigEntryBuilder();
    }

    public Screen build() {
        return new Screen(title, entries);
    }

    /** The built screen: its entries in order; saving hands each entry's value to its save consumer. */
    public static class Screen extends class_437 {
        public final class_2561 title;
        public final List<ConfigEntryBuilder.Entry<?>> entries;

        Screen(class_2561 title, List<ConfigEntryBuilder.Entry<?>> entries) {
            this.title = title;
            this.entries = entries;
        }

        public void save() {
            entries.forEach(ConfigEntryBuilder.Entry::save);
        }
    }
}
