// Stand-in for the AppLovin SDK configuration (com.applovin.sdk.AppLovinSdkConfiguration): the
// project only receives it.
package com.applovin.sdk;

public class AppLovinSdkConfiguration {
}
