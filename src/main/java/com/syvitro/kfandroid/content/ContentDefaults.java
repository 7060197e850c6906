/*
 * An empty final class whose only trait is implementing ContentMarker.
 */
package com.syvitro.kfandroid.content;

import unnamed.ContentMarker;

public final class ContentDefaults implements ContentMarker {
}
