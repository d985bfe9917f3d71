/* Stand-in for the decryptor of the code's hidden strings: it hands the bytes back undecoded. */
package com.fennorix.platform.crypto;

public final class Decryptor {
	public static Decryptor getInstance() {
		return new Decryptor();
	}

	public static byte[] decrypt(byte[] data) {
		return data;
	}
}
