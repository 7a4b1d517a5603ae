package com.ixnotix.app;

import com.getcapacitor.BridgeActivity;

// All behaviour comes from Capacitor's BridgeActivity.
public class MainActivity extends BridgeActivity {}
