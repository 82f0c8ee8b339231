package app.audio;

/**
 * Fast Fourier transform (radix 2) of a block of audio samples, for the spectrum of the wave
 * view.
 */
public final class Fft {

    private Fft() {
    }

    /**
     * Transforms samples[start, start + n), n being the largest power of two that fits, and returns
     * the magnitudes of the first n / 2 frequency bins, each divided by n.
     */
    public static double[] transform(double[] samples, int start) {
        // Largest power of two not above the samples left: 1000 left gives n = 512, the rest
        // ignored; none left gives n = 1.
        int n = Integer.highestOneBit(Math.max(1, samples.length - start));
        Complex[] x = new Complex[n];
        for (int i = 0; i < n; i++) {
            // The zero fill is used only when start is at or past the end.
            x[i] = new Complex(start + i < samples.length ? samples[start + i] : 0, 0);
        }
        Complex[] y = fft(x);
        // At least one bin, even when n is 1.
        double[] magnitudes = new double[Math.max(1, n / 2)];
        for (int i = 0; i < magnitudes.length; i++) {
            magnitudes[i] = y[i].abs() / n;
        }
        return magnitudes;
    }

    private static Complex[] fft(Complex[] x) {
        int n = x.length;
        // The halving needs n to be a power of two, which transform ensures.
        if (n == 1) {
            return new Complex[]{x[0]};
        }
        Complex[] even = new Complex[n / 2];
        Complex[] odd = new Complex[n / 2];
        for (int k = 0; k < n / 2; k++) {
            even[k] = x[2 * k];
            odd[k] = x[2 * k + 1];
        }
        Complex[] e = fft(even);
        Complex[] o = fft(odd);
        Complex[] y = new Complex[n];
        for (int k = 0; k < n / 2; k++) {
            // Twiddle angle for e^(-2πik/n).
            double angle = -2 * Math.PI * k / n;
            Complex t = new Complex(Math.cos(angle), Math.sin(angle)).multiply(o[k]);
            y[k] = e[k].add(t);
            y[k + n / 2] = e[k].subtract(t);
        }
        return y;
    }
}
