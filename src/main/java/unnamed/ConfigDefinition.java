package unnamed;

/** A definition that a {@link Configurer} applies. */
public interface ConfigDefinition {
}
