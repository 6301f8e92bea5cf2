package silver.core;

/**
 * The instance Monoid (f a) given Plus f: mempty is the empty alternative.
 */
public class Isilver_core_Monoid_a0_a1 extends Isilver_core_Semigroup_a0_a1 {
	private final Isilver_core_Plus_List plusDict;

	public Isilver_core_Monoid_a0_a1(final Isilver_core_Plus_List plusDict) {
		super(plusDict);
		this.plusDict = plusDict;
	}

	public Object getMember_mempty() {
		return plusDict.getMember_empty();
	}
}
