package serial;

import kotlinx.serialization.json.Json;

import value.TextValue;

/**
 * A JSON tree encoder: write puts one element under its key.
 */
public abstract class MessageWriter {
    public final Json encoder;

    public MessageWriter(Json encoder) {
        this.encoder = encoder;
    }

    public abstract void write(String key, TextValue value);
}
