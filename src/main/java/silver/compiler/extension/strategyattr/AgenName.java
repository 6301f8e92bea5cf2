package silver.compiler.extension.strategyattr;

/**
 * Terms that carry the annotation silver:compiler:extension:strategyattr:genName.
 */
public interface AgenName {
  Object getAnno_silver_compiler_extension_strategyattr_genName();
}
