package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

/** An object that applies configuration. */
public interface Configurer {
  /**
   * Applies the configuration.
   *
   * @param applicationContext the context to use
   * @param definition the definition to configure
   */
  void configure(@NonNull Context applicationContext, @NonNull ConfigDefinition definition);
}
