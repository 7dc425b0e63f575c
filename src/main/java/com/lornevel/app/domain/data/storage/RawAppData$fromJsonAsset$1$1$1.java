package com.lornevel.app.domain.data.storage;

import e.e.c.f0.a;

/**
 * Declares no members, and its supertype carries no type argument.
 */
public final class RawAppData$fromJsonAsset$1$1$1 extends a {
}
