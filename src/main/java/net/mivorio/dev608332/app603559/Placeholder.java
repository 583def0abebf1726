/*
 * An empty final class with no members, state or behavior.
 */
package net.mivorio.dev608332.app603559;

public final class Placeholder {
}
