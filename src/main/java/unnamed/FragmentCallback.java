package unnamed;

/** Marks a holder that hands a fragment on. */
public interface FragmentCallback {
}
