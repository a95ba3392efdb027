// Stand-in for Forge's ForgeConfigSpec: the entries of a TOML config file, read with night-config.
package net.minecraftforge.common;

import com.electronwill.nightconfig.core.CommentedConfig;
import com.electronwill.nightconfig.core.file.FileNotFoundAction;
import com.electronwill.nightconfig.core.io.WritingMode;
import com.electronwill.nightconfig.toml.TomlFormat;
import com.electronwill.nightconfig.toml.TomlParser;
import com.electronwill.nightconfig.toml.TomlWriter;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Only double entries keep a value, and IntValue holds nothing; a bad value is replaced when read
 * but never written back, where Forge corrects the file and saves it.
 */
public class ForgeConfigSpec {
    private final Map<List<String>, String> comments;
    private final List<DoubleValue> values;

    private ForgeConfigSpec(Map<List<String>, String> comments, List<DoubleValue> values) {
        this.comments = comments;
        this.values = values;
    }

    /** Writes the file with the defaults when it is missing, then reads it; a value out of range keeps its default. */
    public void load(Path file) throws IOException {
        if (!Files.exists(file)) {
            CommentedConfig config = TomlFormat.newConfig(LinkedHashMap::new);
            values.forEach(value -> config.set(value.path, value.defaultValue));
            comments.forEach(config::setComment);
            Files.createDirectories(file.getParent());
            new TomlWriter().write(config, file, WritingMode.REPLACE);
        }
        CommentedConfig config = new TomlParser().parse(file, FileNotFoundAction.THROW_ERROR);
        for (DoubleValue value : values) {
            Object read = config.get(value.path);
            boolean inRange = read instanceof Number number && number.doubleValue() >= value.min && number.doubleValue() <= value.max;
            value.value = inRange ? ((Number) read).doubleValue() : value.defaultValue;
        }
    }

    public static class Builder {
        private final Map<List<String>, String> comments = new LinkedHashMap<>();
        private final List<DoubleValue> values = new ArrayList<>();
        private final List<String> section = new ArrayList<>();
        private String comment;

        public Builder comment(String comment) {
            this.comment = comment;
            return this;
        }

        public Builder push(String name) {
            section.add(name);
            takeComment(List.copyOf(section));
            return this;
        }

        public Builder pop() {
            section.remove(section.size() - 1);
            return this;
        }

        public DoubleValue defineInRange(String name, double defaultValue, double min, double max) {
            List<String> path = new ArrayList<>(section);
            path.add(name);
            takeComment(path);
            DoubleValue value = new DoubleValue(path, defaultValue, min, max);
            values.add(value);
            return value;
        }

        private void takeComment(List<String> path) {
            if (comment != null) comments.put(path, comment);
            comment = null;
        }

        public ForgeConfigSpec build() {
            return new ForgeConfigSpec(comments, values);
        }
    }

    public static class IntValue {
    }

    public static class DoubleValue {
        private final List<String> path;
        private final double defaultValue;
        private final double min;
        private final double max;
        private double value;

        DoubleValue(List<String> path, double defaultValue, double min, double max) {
            this.path = path;
            this.defaultValue = defaultValue;
            this.min = min;
            this.max = max;
            this.value = defaultValue;
        }

        public Double get() {
            return value;
        }
    }
}
