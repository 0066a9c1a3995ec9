// Stand-in for the AppsFlyer SDK's attribution callback (com.appsflyer:af-android-sdk): the app
// passes none, so no member is here.
package com.appsflyer

interface AppsFlyerConversionListener
