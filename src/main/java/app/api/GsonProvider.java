package app.api;

import com.google.gson.Gson;

/**
 * The Gson that parses the server's error bodies, built once with default settings.
 */
public class GsonProvider {

    public static final Gson gson = new Gson();

    public static Gson getGson() {
        return gson;
    }
}
