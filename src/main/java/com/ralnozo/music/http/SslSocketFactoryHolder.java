/*
 * Builds an SSL socket factory and the matching X509TrustManager from optional certificate streams
 * and an optional BKS client key store. createSslConfig loads trust managers from the certificates
 * and key managers from the key store, then initializes a TLS SSLContext with both. When
 * certificates load, server checks go to the platform trust store first and to the supplied
 * certificates only if that check fails; otherwise the platform trust manager is used directly.
 * The socket factory and trust manager are returned together in SslConfig.
 */
package com.ralnozo.music.http;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class SslSocketFactoryHolder {

    /**
     * Returns the first X509TrustManager in the array, or null if the array holds none.
     */
    private static X509TrustManager findX509Manager(final TrustManager[] trustManagers) {
        for (final TrustManager trustManager : trustManagers) {
            if (trustManager instanceof X509TrustManager) {
                return (X509TrustManager) trustManager;
            }
        }
        return null;
    }

    /**
     * Null key stream or password leaves keyManagers null, and SSLContext.init then uses the
     * provider's default key managers. Key store failures arrive as IllegalArgumentException,
     * while algorithm and key-management failures here become AssertionError.
     */
    public static SslConfig createSslConfig(InputStream[] certificateStreams, InputStream keyStream, String keyStorePassword) {
        SslConfig sslConfig = new SslConfig();
        try {
            final TrustManager[] trustManagers = loadTrustManagers(certificateStreams);
            KeyManager[] keyManagers = loadKeyManagers(keyStream, keyStorePassword);
            final X509TrustManager trustManager;
            final SSLContext sslContext = SSLContext.getInstance("TLS");
            // trustManagers is null both when no certificates were passed and when loading them
            // failed, so both cases take the platform branch.
            if (trustManagers != null) {
                // The supplied certificates become a fallback behind the platform store rather
                // than replacing it.
                trustManager = new FallbackTrustManager(findX509Manager(trustManagers));
            } else {
                // No custom certificates given: use the platform's default trust store
                final TrustManagerFactory systemFactory =
                        TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                systemFactory.init((KeyStore) null);
                trustManager = findX509Manager(systemFactory.getTrustManagers());
            }
            // The same trustManager goes into the context and into SslConfig; a null SecureRandom
            // lets the provider choose its default.
            sslContext.init(keyManagers, new TrustManager[]{trustManager}, null);
            sslConfig.socketFactory = sslContext.getSocketFactory();
            sslConfig.trustManager = trustManager;
        } catch (NoSuchAlgorithmException e) {
            throw new AssertionError(e);
        } catch (KeyManagementException e) {
            throw new AssertionError(e);
        } catch (KeyStoreException e) {
            throw new AssertionError(e);
        }
        return sslConfig;
    }

    /**
     * Builds an empty key store of the platform default type, since load(null) is required before
     * entries can be added. Each certificate is stored under its index as alias: "0", "1" and so
     * on.
     */
    private static TrustManager[] loadTrustManagers(InputStream... certificateStreams) {
        if (certificateStreams != null && certificateStreams.length > 0) {
            try {
                final KeyStore keyStore;

                final CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
                        keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
                        keyStore.load(null);

                int index = 0;
                for (InputStream certificateStream : certificateStreams) {
                    // generateCertificate reads one certificate from each stream.
                    keyStore.setCertificateEntry(Integer.toString(index++),
                            certificateFactory.generateCertificate(certificateStream));
                    if (certificateStream != null) {
                        try {
                            certificateStream.close();
                        } catch (IOException ignored) {
                        }
                    }
                }

                final TrustManagerFactory trustManagerFactory =
                        TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                trustManagerFactory.init(keyStore);
                return trustManagerFactory.getTrustManagers();
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            } catch (CertificateException e) {
                e.printStackTrace();
            } catch (KeyStoreException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Closes every stream again, covering any not reached when parsing stopped
                // partway; IOExceptions from closing are ignored.
                for (InputStream certificateStream : certificateStreams) {
                    if (certificateStream != null) {
                        try {
                            certificateStream.close();
                        } catch (IOException ignored) {
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * Needs both the stream and the password. BKS is the Bouncy Castle key store format available
     * on Android, and one password unlocks both the store and its keys. Every failure is rethrown
     * as IllegalArgumentException.
     */
    private static KeyManager[] loadKeyManagers(InputStream keyStoreStream, String keyStorePassword) {
        if (keyStoreStream != null && keyStorePassword != null) {
            try {
                final KeyStore keyStore = KeyStore.getInstance("BKS");
                keyStore.load(keyStoreStream, keyStorePassword.toCharArray());

                final KeyManagerFactory keyManagerFactory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
                keyManagerFactory.init(keyStore, keyStorePassword.toCharArray());
                return keyManagerFactory.getKeyManagers();
            } catch (KeyStoreException e) {
                throw new IllegalArgumentException(e);
            } catch (NoSuchAlgorithmException e) {
                throw new IllegalArgumentException(e);
            } catch (UnrecoverableKeyException e) {
                throw new IllegalArgumentException(e);
            } catch (CertificateException e) {
                throw new IllegalArgumentException(e);
            } catch (IOException e) {
                throw new IllegalArgumentException(e);
            } catch (Exception e) {
                throw new IllegalArgumentException(e);
            }
        }
        return null;
    }

    /**
     * Holds the pair returned by createSslConfig; both fields come from the same setup and are set
     * together.
     */
    public static class SslConfig {
        public SSLSocketFactory socketFactory;
        public X509TrustManager trustManager;
    }

    /**
     * Delegates every check to the platform's default X509TrustManager, which is loaded when the
     * instance is created.
     */
    public static class TrustAllManager implements X509TrustManager {

        private final X509TrustManager systemManager = loadSystemManager();

        /**
         * Failure to obtain the platform trust manager is treated as impossible and raised as
         * AssertionError.
         */
        private static X509TrustManager loadSystemManager() {
            try {
                final TrustManagerFactory tmf =
                        TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                tmf.init((KeyStore) null);
                return findX509Manager(tmf.getTrustManagers());
            } catch (NoSuchAlgorithmException e) {
                throw new AssertionError(e);
            } catch (KeyStoreException e) {
                throw new AssertionError(e);
            }
        }

        @Override
        public void checkClientTrusted(X509Certificate[] x509Certificates, String str) throws CertificateException {
            systemManager.checkClientTrusted(x509Certificates, str);
        }

        @Override
        public void checkServerTrusted(X509Certificate[] x509Certificates, String str) throws CertificateException {
            systemManager.checkServerTrusted(x509Certificates, str);
        }


        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return systemManager.getAcceptedIssuers();
        }

    }

    /**
     * The constructor loads the platform trust manager once and keeps the one built from the
     * supplied certificates as fallbackManager.
     */
    private static class FallbackTrustManager implements X509TrustManager {

        private X509TrustManager systemManager;
        private X509TrustManager fallbackManager;

        public FallbackTrustManager(final X509TrustManager fallbackManager)
                throws NoSuchAlgorithmException, KeyStoreException {
            final TrustManagerFactory tmf =
                    TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            tmf.init((KeyStore) null);
            this.systemManager = findX509Manager(tmf.getTrustManagers());
            this.fallbackManager = fallbackManager;
        }

        @Override
        public void checkClientTrusted(X509Certificate[] x509Certificates, String str) throws CertificateException {
        }

        /**
         * The chain is checked against the platform store first. Only if that throws
         * CertificateException is the supplied-certificate manager consulted, and its exception
         * propagates to fail the handshake.
         */
        @Override
        public void checkServerTrusted(X509Certificate[] x509Certificates, String str) throws CertificateException {
            try {
                systemManager.checkServerTrusted(x509Certificates, str);
            } catch (CertificateException exception) {
                fallbackManager.checkServerTrusted(x509Certificates, str);
            }
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return new X509Certificate[0];
        }

    }

    /**
     * Delegates to HttpsURLConnection's default hostname verifier, so it accepts exactly the hosts
     * that verifier accepts.
     */
    private class AllowAllHostnameVerifier implements HostnameVerifier {
        @Override
        public boolean verify(String str, SSLSession sslSession) {
            return HttpsURLConnection.getDefaultHostnameVerifier().verify(str, sslSession);
        }

    }

}
