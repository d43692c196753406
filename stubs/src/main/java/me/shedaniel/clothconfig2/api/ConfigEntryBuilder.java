package me.shedaniel.clothconfig2.api;

import java.util.function.Consumer;
import net.minecraft.class_2561;

/** Stand-in for Cloth Config's entry builder: toggles and int sliders, each its own builder and entry. */
public class ConfigEntryBuilder {

    public Entry<Boolean> startBooleanToggle(class_2561 title, boolean value) {
        return new Entry<>(title, value, 0, 0);
    }

    public Entry<Integer> startIntSlider(class_2561 title, int value, int min, int max) {
        return new Entry<>(title, value, min, max);
    }

    /** An entry holds its value, its default and its save consumer; an int slider keeps its value within min..max. */
    public static class Entry<T> {
        public final class_2561 title;
        private final int min, max;
        public T value, defaultValue;
        private Consumer<T> saveConsumer = value -> { };

        Entry(class_2561 title, T value, int min, int max) {
            this.title = title;
            this.min = min;
            this.max = max;
            this.value = value;
        }

        public Entry<T> setDefaultValue(T defaultValue) {
            this.defaultValue = defaultValue;
            return this;
        }

        public Entry<T> setSaveConsumer(Consumer<T> saveConsumer) {
            this.saveConsumer = saveConsumer;
            return this;
        }

        public Entry<T> build() {
            return this;
        }

        /** Sets the value as typed: true or false for a toggle, a whole number for a slider. */
        @SuppressWarnings("unchecked")
        public void setValue(String typed) {
            if (value instanceof Integer) {
                value = (T) Integer.valueOf(Math.max(min, Math.min(max, Integer.parseInt(typed))));
            } else if (typed.equals("true") || typed.equals("false")) {
                value = (T) Boolean.valueOf(typed);
            } else {
                throw new IllegalArgumentException("not true or false: " + typed);
            }
        }

        public void reset() {
            value = defaultValue;
        }

        void save() {
            saveConsumer.accept(value);
        }
    }
}
