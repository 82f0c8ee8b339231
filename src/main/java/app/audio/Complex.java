package app.audio;

import java.util.Objects;

/**
 * 方便操作复数的类型
 */
public class Complex {
    /**
     * The fields are immutable; every operation returns a new instance.
     */
    public final double real;
    public final double imag;

    /**
     * Constructs a new {@code Complex} (complex number) with its
     * real part equal to {@code real}, and its imaginary part
     * equal to {@code imag}.
     *
     * @param real The real part of the new complex number.
     * @param imag The imaginary part of the new complex number.
     */
    public Complex(double real, double imag) {
        this.real = real;
        this.imag = imag;
    }

    /**
     * Returns a {@code Complex} whose value is {@code (x + y)}.
     * This method has semantics equivalent to {@code x.add(y)}.
     *
     * @param  x the augend
     * @param  y the addend
     * @exception NullPointerException if {@code x} is {@code null}
     * @exception NullPointerException if {@code y} is {@code null}
     * @return {@code x + y}
     */
    public static Complex sum(Complex x, Complex y) {
        return new Complex(x.real + y.real, x.imag + y.imag);
    }

    /**
     * Returns a {@code Complex} whose value is the conjugate of
     * this complex value, that is negate the imaginary part
     * of the {@code Complex}.
     *
     * @return the conjugate value of this {@code Complex}
     */
    public Complex conjugate() {
        return new Complex(real, -imag);
    }

    /**
     * Add this {@code Complex} number with the Complex number {@code b}.
     *
     * @param b the second addend
     * @exception NullPointerException if {@code b} is {@code null}
     * @return {@code this + b}
     */
    public Complex add(Complex b) {
        return new Complex(this.real + b.real, this.imag + b.imag);
    }

    /**
     * Return a {@code Complex} whose value is the cosine of
     * this {@code Complex}.
     *
     * @return the cosine of this {@code Complex}
     */
    public Complex cos() {
        return new Complex(Math.cos(real) * Math.cosh(imag), -Math.sin(real) * Math.sinh(imag));
    }

    /**
     * Returns a {@code Complex} whose value is {@code this / divisor}.
     *
     * @param  divisor value by which this {@code Complex} is to be divided.
     * @return {@code this / divisor}
     */
    public Complex divide(Complex divisor) {
        // Dividing by zero yields NaN or infinite parts through reciprocal(); no exception is
        // thrown.
        return this.multiply(divisor.reciprocal());
    }

    /**
     * Returns the {@code Complex} whose value is
     * <i>e</i><sup>this</sup>, where <i>e</i> is the
     * base of the natural logarithms.
     *
     * @return {@code e} raised to the power of {@code this}.
     */
    public Complex exp() {
        return new Complex((Math.exp(real) * Math.cos(imag)), (Math.exp(real) * Math.sin(imag)));
    }

    /**
     * Returns the absolute value of this {@code Complex}.
     * More precisely, if {@code v = this.abs()}, then the value
     * <i>v</i> is a {@code double} value such that <em>v<sup>2</sup></em>
     * is the sum of the squares of the real and imaginary part.
     *
     * @return The absolute value of this {@code Complex}.
     */
    public double abs() {
        // hypot avoids the overflow and underflow that sqrt(re²+im²) can hit in its intermediate
        // values.
        return Math.hypot(real, imag);
    }

    /**
     * Returns {@code true} if the specified {@code object} is a complex
     * number whose real and imaginary part are both equal to the real
     * and imaginary part of this {@code Complex}, {@code false} otherwise.
     *
     * @param  object Object to be tested for equality with this {@code Complex}.
     * @return {@code true} if this {@code Complex} is equal to {@code object},
     *         {@code false} otherwise.
     */
    @Override
    public boolean equals(Object object) {
        // The exact-class check means a subclass instance never equals a Complex with the same
        // parts.
        if (object == null)
            return false;
        else if (this.getClass() != object.getClass())
            return false;
        else {
            // object's type is Complex
            Complex c = (Complex) object;
            // Uses primitive ==, so NaN parts are never equal, and 0.0 equals -0.0; hashCode
            // treats the two zeros alike.
            return this.real == c.real && this.imag == c.imag;
        }
    }

    /**
     * Returns the imaginary part of this {@code Complex} number.
     *
     * @return The imaginary part of this {@code Complex} number.
     */
    public double getImag() {
        return this.imag;
    }

    /**
     * Subtract this {@code Complex} by the Complex {@code b}.
     * @param b the number to subtract by
     * @exception NullPointerException if {@code b} is {@code null}
     * @return {@code this - b}
     */
    public Complex subtract(Complex b) {
        return new Complex(this.real - b.real, this.imag - b.imag);
    }

    /**
     * Return the {@code double} argument (angle indicated in radians)
     * formed by the real axis and the vector representing
     * this {@code Complex}.
     *
     * @return the argument of this {@code Complex}
     */
    public double arg() {
        return Math.atan2(imag, real);
    }

    /**
     * Returns the hash code for this {@code Complex}.
     *
     * @return A hash code for this {@code Complex}.
     */
    @Override
    public int hashCode() {
        // Adding 0.0 turns -0.0 into 0.0, so the two zeros that equals treats as equal hash
        // alike.
        return Objects.hash(real + 0.0, imag + 0.0);
    }

    /**
     * Returns the real part of this {@code Complex} number.
     *
     * @return The real part of this {@code Complex} number
     */
    public double getReal() {
        return this.real;
    }

    /**
     * Return the reciprocal of this {@code Complex}.
     *
     * @return the reciprocal of this {@code Complex}.
     */
    public Complex reciprocal() {
        // Zero has a denominator of 0, which gives NaN or infinite parts instead of an exception.
        // For example, 1+1i has a denominator of 2, so the result is 0.5-0.5i.
        double denominator = real*real + imag*imag;
        return new Complex(real / denominator, -imag / denominator);
    }

    /**
     * Returns this number multiplied by {@code factor}.
     *
     * @return {@code this * factor}
     */
    public Complex scale(double factor) {
        return new Complex(real * factor, factor * imag);
    }

    /**
     * Returns a {@code Complex} whose value is the sine of this
     * {@code Complex}.
     *
     * @return the sine of this {@code Complex}
     */
    public Complex sin() {
        return new Complex(Math.sin(real) * Math.cosh(imag), Math.cos(real) * Math.sinh(imag));
    }

    /**
     * Returns a {@code Complex} whose value is the tangent of this
     * {@code Complex}.
     *
     * @return the tangent of this {@code Complex}
     */
    public Complex tan() {
        Complex sinC = this.sin();
        Complex cosC = this.cos();
        // Where cos is zero, for example real = π/2 with imag = 0, the result is very large or
        // non-finite.
        return sinC.divide(cosC);
    }

    /**
     * Returns a {@code Complex} whose value is
     * {@code (this * b)}.
     *
     * @param  b value by which this {@code Complex} is to be multiplied.
     * @return {@code this * b}
     */
    public Complex multiply(Complex b) {
        // Both products are computed before the new object is built, so the local real and imag
        // shadow the fields without affecting the result. For example, (1+2i)(3+4i) = -5+10i.
        double real = this.real*b.real - this.imag*b.imag;
        double imag = this.real*b.imag + this.imag*b.real;
        return new Complex(real, imag);
    }

    /**
     * Return a string representation of this {@code Complex}.
     *
     * @return A string representation of this {@code Complex}.
     */
    @Override
    public String toString() {
        // The output starts with the magnitude, so it is not a parseable complex literal.
        return String.format("hypot: %s, complex: %s+%si", this.abs(), this.real, this.imag);
    }
}
