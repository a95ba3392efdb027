// Stand-in for the game's MutableComponent: literal or translated text, its style and its siblings.
package net.minecraft.network.chat;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraftforge.fml.ModList;

public class MutableComponent implements Component {
    private static Map<String, String> language;
    private final String text;
    private final boolean translated;
    private final List<Component> siblings = new ArrayList<>();
    private final List<ChatFormatting> style = new ArrayList<>();

    MutableComponent(String text, boolean translated) {
        this.text = text;
        this.translated = translated;
    }

    public MutableComponent m_7220_(Component sibling) {
        siblings.add(sibling);
        return this;
    }

    /**
     * Formats pile up in order, where the game merges them into one style and a later colour
     * replaces an earlier one.
     */
    public MutableComponent m_130940_(ChatFormatting format) {
        style.add(format);
        return this;
    }

    public List<ChatFormatting> getStyle() {
        return style;
    }

    /** A translatable reads as its English text, or as its key where no language file has it. */
    @Override
    public String getString() {
        // Reads English whatever language is chosen, unlike the game, which uses the current
        // language.
        StringBuilder out = new StringBuilder(translated ? language().getOrDefault(text, text) : text);
        siblings.forEach(sibling -> out.append(sibling.getString()));
        return out.toString();
    }

    @Override
    public String toString() {
        return getString();
    }

    /** Every loaded mod's assets/<mod id>/lang/en_us.json on the classpath, read once. */
    private static synchronized Map<String, String> language() {
        if (language == null) {
            language = new HashMap<>();
            for (String mod : ModList.get().getMods()) {
                InputStream in = MutableComponent.class.getResourceAsStream("/assets/" + mod + "/lang/en_us.json");
                if (in != null) {
                    language.putAll(new Gson().<Map<String, String>>fromJson(new InputStreamReader(in, StandardCharsets.UTF_8),
                            new TypeToken<Map<String, String>>() {}.getType()));
                }
            }
        }
        return language;
    }
}
