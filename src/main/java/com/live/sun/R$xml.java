/*
 * Holds three constant XML resource IDs; a private constructor blocks instances.
 */
package com.live.sun;

public final class R$xml {
    public static final int backup_rules = 2131951616;
    public static final int data_extraction_rules = 2131951618;
    public static final int network_security_config = 2131951619;

    private R$xml() {
    }
}
