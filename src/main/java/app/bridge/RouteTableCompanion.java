package app.bridge;

/**
 * RouteTable's companion; RouteTable's callers use nothing on it.
 */
public final class RouteTableCompanion {
}
