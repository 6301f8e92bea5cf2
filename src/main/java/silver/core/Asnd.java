package silver.core;

/**
 * A term carrying the annotation silver:core:snd.
 */
public interface Asnd {
	/**
	 * The annotation's value, forced.
	 */
	Object getAnno_silver_core_snd();
}
