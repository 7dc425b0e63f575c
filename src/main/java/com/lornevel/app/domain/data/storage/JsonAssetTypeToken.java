/*
 * Raw Gson TypeToken subclass with no type argument and no members.
 */
package com.lornevel.app.domain.data.storage;

import com.google.gson.reflect.TypeToken;

public final class JsonAssetTypeToken extends TypeToken {
}
