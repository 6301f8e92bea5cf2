package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionTypeRep;
import common.TypeRep;

/**
 * Builds the run-time types of this grammar's function values.
 */
final class Types {
	private Types() {
	}

	static TypeRep base(final String name) {
		return new BaseTypeRep(name);
	}

	static TypeRep list(final TypeRep element) {
		return new AppTypeRep(new BaseTypeRep("[]"), element);
	}

	/**
	 * The type of a function: the parameter types, then the result type last.
	 */
	static TypeRep fn(final TypeRep... paramsThenResult) {
		TypeRep result = new FunctionTypeRep(paramsThenResult.length - 1, new String[0]);
		for (final TypeRep t : paramsThenResult) result = new AppTypeRep(result, t);
		return result;
	}
}
