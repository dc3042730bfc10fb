// Stand-in for the WebView support library boundary interface of the same name: an object telling the WebView which features it supports.
package org.chromium.support_lib_boundary;

public interface FeatureFlagHolderBoundaryInterface {
    String[] getSupportedFeatures();
}
