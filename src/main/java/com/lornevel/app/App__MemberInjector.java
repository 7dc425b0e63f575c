/*
 * Resolves Picasso from the given scope and writes it straight into App's public picassoBuild
 * field.
 */
package com.lornevel.app;

import com.squareup.picasso.Picasso;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class App__MemberInjector implements MemberInjector<App> {
    @Override
    public void inject(App app, Scope scope) {
        app.picassoBuild = scope.getInstance(Picasso.class);
    }
}
