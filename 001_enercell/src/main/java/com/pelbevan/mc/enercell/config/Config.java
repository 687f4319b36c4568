package com.pelbevan.mc.enercell.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.InstanceCreator;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * A config saved as config/NAME.json in the game folder. Only fields marked @Expose are read and
 * written.
 */
public abstract class Config {

  public abstract String getName();

  /**
   * Sets every field to its default.
   */
  protected abstract void reset();

  public Config readConfig() {
    this.reset();
    // The file is read into this instance, so a key missing from the file keeps its default.
    Gson gson = new GsonBuilder()
        .excludeFieldsWithoutExposeAnnotation()
        .setPrettyPrinting()
        .registerTypeAdapter(this.getClass(), (InstanceCreator<Config>) type -> this)
        .create();
    Path path = Path.of("config", this.getName() + ".json");

    try {
      if (Files.exists(path)) {
        try (Reader reader = Files.newBufferedReader(path)) {
          gson.fromJson(reader, this.getClass());
        }

      } else {
        Files.createDirectories(path.getParent());

        try (Writer writer = Files.newBufferedWriter(path)) {
          gson.toJson(this, writer);
        }
      }

    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }

    return this;
  }
}
