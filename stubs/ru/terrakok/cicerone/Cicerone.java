// Stand-in for Cicerone 5 ru.terrakok.cicerone.Cicerone: pairs a router with its navigator holder.
package ru.terrakok.cicerone;

public class Cicerone<T extends Router> {
    private final T router;

    private Cicerone(T router) {
        this.router = router;
    }

    public static Cicerone<Router> create() {
        return new Cicerone<>(new Router());
    }

    public static <T extends Router> Cicerone<T> create(T customRouter) {
        return new Cicerone<>(customRouter);
    }

    public T getRouter() {
        return router;
    }

    public NavigatorHolder getNavigatorHolder() {
        return router.holder;
    }
}
