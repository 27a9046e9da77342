// Stand-in for Forge's ForgeConfigSpec: a mod's settings with defaults and comments, living in the
// night-config file that the stand-in server hands over; before that, each value gives its default.
package net.minecraftforge.common;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import java.util.function.Predicate;

public class ForgeConfigSpec {
    private final List<ConfigValue<?>> values;

    private ForgeConfigSpec(List<ConfigValue<?>> values) {
        this.values = values;
    }

    // writes the default where a value is missing or not valid, and every comment, then reads and saves through the file
    public void setConfig(CommentedFileConfig config) {
        for (ConfigValue<?> value : values) {
            if (!value.valid.test(config.get(value.path))) config.set(value.path, value.defaultValue);
            config.setComment(value.path, value.comment);
            value.config = config;
        }
        // Saves on every call; Forge's setConfig saves only after it has had to correct the file.
        config.save();
    }

    public static class Builder {
        private final List<ConfigValue<?>> values = new ArrayList<>();
        private String comment;

        public Builder comment(String comment) {
            this.comment = comment;
            return this;
        }

        public DoubleValue defineInRange(String path, double defaultValue, double min, double max) {
            return add(new DoubleValue(path, comment, defaultValue, min, max));
        }

        public IntValue defineInRange(String path, int defaultValue, int min, int max) {
            return add(new IntValue(path, comment, defaultValue, min, max));
        }

        public BooleanValue define(String path, boolean defaultValue) {
            return add(new BooleanValue(path, comment, defaultValue));
        }

        private <V extends ConfigValue<?>> V add(V value) {
            values.add(value);
            comment = null;
            return value;
        }

        public ForgeConfigSpec build() {
            return new ForgeConfigSpec(values);
        }
    }

    public static class ConfigValue<T> {
        private final String path;
        private final String comment;
        private final T defaultValue;
        private final Function<Object, T> convert;
        private final Predicate<Object> valid;
        private CommentedFileConfig config;

        ConfigValue(String path, String comment, T defaultValue, Function<Object, T> convert, Predicate<Object> valid) {
            this.path = path;
            this.comment = comment;
            this.defaultValue = defaultValue;
            this.convert = convert;
            this.valid = valid;
        }

        public T get() {
            return config == null ? defaultValue : convert.apply(config.get(path));
        }

        public void set(T value) {
            config.set(path, value);
        }

        public void save() {
            config.save();
        }
    }

    public static class DoubleValue extends ConfigValue<Double> {
        DoubleValue(String path, String comment, double defaultValue, double min, double max) {
            super(path, comment, defaultValue, raw -> ((Number) raw).doubleValue(),
                    raw -> raw instanceof Number n && n.doubleValue() >= min && n.doubleValue() <= max);
        }
    }

    public static class IntValue extends ConfigValue<Integer> {
        IntValue(String path, String comment, int defaultValue, int min, int max) {
            super(path, comment, defaultValue, raw -> ((Number) raw).intValue(),
                    raw -> raw instanceof Integer n && n >= min && n <= max);
        }
    }

    public static class BooleanValue extends ConfigValue<Boolean> {
        BooleanValue(String path, String comment, boolean defaultValue) {
            super(path, comment, defaultValue, raw -> (Boolean) raw, raw -> raw instanceof Boolean);
        }
    }
}
