/**
 * Final subclass of KEY that adds no members of its own.
 */
public final class KeyMapC extends KEY {
}
