package in.lanrinor.AyurvedicRamdevNuskhe;

/**
 * Marker interface of the server communication; it declares no keys of its own.
 */
public interface KeyIDS {
}
