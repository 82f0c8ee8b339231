/*
 * Wraps XXPermissions requests for a Context, Fragment or FragmentActivity receiver and reduces
 * the library's two callbacks to simpler ones. Each method builds one request with the given
 * permissions and a new PermissionInterceptor. It then reports one of three things: a Boolean that
 * is true only when all permissions were granted, that Boolean plus the list the library passed,
 * or a call to blockGrant or blockDeny. The callback object captures the receiver and hands it
 * back to the block, and no method reads the isNever flag of onDenied.
 */
package app.common;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.List;

import permission.PermissionInterceptor;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

public final class PermissionRequestKt {
    /**
     * Holds only static helpers; instances carry no state.
     */
    public PermissionRequestKt() {
    }

    /**
     * 上下文请求权限，回调权限是否全部授权通过
     */
    public static final <T extends Context> void requestContextPermissions(@NotNull T receiver, @NotNull String[] permissions, @NotNull final Function2<? super T, ? super Boolean, Unit> block) {
        // Each parameter is null-checked up front, so a null receiver, array or block fails before
        // any request is built.
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(block, "block");
        // The permissions array is wrapped in an outer array so the whole set goes in as a single
        // group of the array-of-arrays parameter.
        XXPermissions.with(receiver).permission(new String[][]{permissions}).interceptor(new PermissionInterceptor()).request(new OnPermissionCallback() {
            @Override
            public void onDenied(@NotNull List<String> permissionList, boolean isNever) {
                Intrinsics.checkNotNullParameter(permissionList, "permissions");
                // A denial always reports false, whatever isNever says.
                block.invoke(receiver, Boolean.valueOf(false));
            }

            @Override
            public void onGranted(@NotNull List<String> permissionList, boolean isAll) {
                Intrinsics.checkNotNullParameter(permissionList, "permissions");
                // A partial grant also reports false. If the library calls both onGranted with
                // isAll false and onDenied for one request, block runs twice, both times with
                // false.
                if (isAll) {
                    block.invoke(receiver, Boolean.valueOf(true));
                } else {
                    block.invoke(receiver, Boolean.valueOf(false));
                }
            }
        });
    }

    /**
     * 上下文请求权限，回调权限是否全部授权通过及回调中的权限列表
     */
    public static final <T extends Context> void requestContextPermissionsWithResult(@NotNull T receiver, @NotNull String[] permissions, @NotNull final Function3<? super T, ? super Boolean, ? super List<String>, Unit> block) {
        // The block takes three arguments here, so the caller gets the receiver, the all-granted
        // flag and a permission list.
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(block, "block");
        // Built the same way as in requestContextPermissions; only the reporting differs.
        XXPermissions.with(receiver).permission(new String[][]{permissions}).interceptor(new PermissionInterceptor()).request(new OnPermissionCallback() {
            @Override
            public void onDenied(@NotNull List<String> permissionList, boolean isNever) {
                Intrinsics.checkNotNullParameter(permissionList, "permissions");
                // Passes on the list the library supplied to onDenied, so the caller can see which
                // permissions were named there.
                block.invoke(receiver, Boolean.valueOf(false), permissionList);
            }

            @Override
            public void onGranted(@NotNull List<String> permissionList, boolean isAll) {
                Intrinsics.checkNotNullParameter(permissionList, "permissions");
                // The Boolean comes from isAll alone; the list from onGranted is passed through as
                // received in both branches.
                if (isAll) {
                    block.invoke(receiver, Boolean.valueOf(true), permissionList);
                } else {
                    block.invoke(receiver, Boolean.valueOf(false), permissionList);
                }
            }
        });
    }

    /**
     * Fragment请求权限，全部授权通过时回调 blockGrant，否则回调 blockDeny
     */
    public static final <T extends Fragment> void requestFragmentPermissionsWithCallbacks(@NotNull T receiver, @NotNull String[] permissions, @NotNull final Function1<? super T, Unit> blockGrant, @NotNull final Function1<? super T, Unit> blockDeny) {
        // Both blocks are checked separately and must be non-null, even if a given request only
        // ever reaches one of them.
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(blockGrant, "blockGrant");
        Intrinsics.checkNotNullParameter(blockDeny, "blockDeny");
        // Uses the with overload that takes a Fragment, so the request is started from that
        // Fragment.
        XXPermissions.with(receiver).permission(new String[][]{permissions}).interceptor(new PermissionInterceptor()).request(new OnPermissionCallback() {
            @Override
            public void onGranted(@NotNull List<String> permissionList, boolean isAll) {
                Intrinsics.checkNotNullParameter(permissionList, "permissions");
                // blockGrant runs only when isAll is true; a partial grant goes to blockDeny
                // instead.
                if (isAll) {
                    blockGrant.invoke(receiver);
                } else {
                    blockDeny.invoke(receiver);
                }
            }

            @Override
            public void onDenied(@NotNull List<String> permissionList, boolean isNever) {
                Intrinsics.checkNotNullParameter(permissionList, "permissions");
                // Both a partial grant and a denial end in blockDeny, so one request can reach
                // blockDeny once from each callback.
                blockDeny.invoke(receiver);
            }
        });
    }

    /**
     * Fragment请求权限，回调权限是否全部授权通过
     */
    public static final <T extends Fragment> void requestFragmentPermissions(@NotNull T receiver, @NotNull String[] permissions, @NotNull final Function2<? super T, ? super Boolean, Unit> block) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(block, "block");
        // Same request shape as the Context variant, with the Fragment as the library's target.
        XXPermissions.with(receiver).permission(new String[][]{permissions}).interceptor(new PermissionInterceptor()).request(new OnPermissionCallback() {
            @Override
            public void onDenied(@NotNull List<String> permissionList, boolean isNever) {
                Intrinsics.checkNotNullParameter(permissionList, "permissions");
                // The list given to onDenied is null-checked but not passed on.
                block.invoke(receiver, Boolean.valueOf(false));
            }

            @Override
            public void onGranted(@NotNull List<String> permissionList, boolean isAll) {
                Intrinsics.checkNotNullParameter(permissionList, "permissions");
                // isAll alone decides the Boolean; the granted list is dropped.
                if (isAll) {
                    block.invoke(receiver, Boolean.valueOf(true));
                } else {
                    block.invoke(receiver, Boolean.valueOf(false));
                }
            }
        });
    }


    /**
     * Fragment请求权限，回调权限是否全部授权通过及回调中的权限列表
     */
    public static final <T extends Fragment> void requestFragmentPermissionsWithResult(@NotNull T receiver, @NotNull String[] permissions, @NotNull final Function3<? super T, ? super Boolean, ? super List<String>, Unit> block) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(block, "block");
        // Fragment counterpart of requestContextPermissionsWithResult, with identical reporting.
        XXPermissions.with(receiver).permission(new String[][]{permissions}).interceptor(new PermissionInterceptor()).request(new OnPermissionCallback() {
            @Override
            public void onDenied(@NotNull List<String> permissionList, boolean isNever) {
                Intrinsics.checkNotNullParameter(permissionList, "permissions");
                // Reports false together with the list from onDenied.
                block.invoke(receiver, Boolean.valueOf(false), permissionList);
            }

            @Override
            public void onGranted(@NotNull List<String> permissionList, boolean isAll) {
                Intrinsics.checkNotNullParameter(permissionList, "permissions");
                // true only when isAll is set; the onGranted list goes along either way.
                if (isAll) {
                    block.invoke(receiver, Boolean.valueOf(true), permissionList);
                } else {
                    block.invoke(receiver, Boolean.valueOf(false), permissionList);
                }
            }
        });
    }

    /**
     * FragmentActivity请求权限，全部授权通过时回调 blockGrant，否则回调 blockDeny
     */
    public static final <T extends FragmentActivity> void requestActivityPermissionsWithCallbacks(@NotNull T receiver, @NotNull String[] permissions, @NotNull final Function1<? super T, Unit> blockGrant, @NotNull final Function1<? super T, Unit> blockDeny) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(blockGrant, "blockGrant");
        Intrinsics.checkNotNullParameter(blockDeny, "blockDeny");
        // FragmentActivity receiver; the grant and deny routing matches
        // requestFragmentPermissionsWithCallbacks.
        XXPermissions.with(receiver).permission(new String[][]{permissions}).interceptor(new PermissionInterceptor()).request(new OnPermissionCallback() {
            @Override
            public void onGranted(@NotNull List<String> permissionList, boolean isAll) {
                Intrinsics.checkNotNullParameter(permissionList, "permissions");
                // blockGrant runs only for a full grant.
                if (isAll) {
                    blockGrant.invoke(receiver);
                } else {
                    blockDeny.invoke(receiver);
                }
            }

            @Override
            public void onDenied(@NotNull List<String> permissionList, boolean isNever) {
                Intrinsics.checkNotNullParameter(permissionList, "permissions");
                // Any denial reaches blockDeny regardless of isNever.
                blockDeny.invoke(receiver);
            }
        });
    }

    /**
     * FragmentActivity请求权限，回调权限是否全部授权通过及回调中的权限列表
     */
    public static final <T extends FragmentActivity> void requestActivityPermissionsWithResult(@NotNull T receiver, @NotNull String[] permissions, @NotNull final Function3<? super T, ? super Boolean, ? super List<String>, Unit> block) {
        // The receiver must be a FragmentActivity, so the library's activity overload of with is
        // the one chosen.
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(block, "block");
        // Reporting matches requestFragmentPermissionsWithResult: the Boolean plus the list from
        // whichever callback fired.
        XXPermissions.with(receiver).permission(new String[][]{permissions}).interceptor(new PermissionInterceptor()).request(new OnPermissionCallback() {
            @Override
            public void onDenied(@NotNull List<String> permissionList, boolean isNever) {
                Intrinsics.checkNotNullParameter(permissionList, "permissions");
                // A denial passes false and the onDenied list.
                block.invoke(receiver, Boolean.valueOf(false), permissionList);
            }

            @Override
            public void onGranted(@NotNull List<String> permissionList, boolean isAll) {
                Intrinsics.checkNotNullParameter(permissionList, "permissions");
                // true is passed only when isAll is set, always with the onGranted list.
                if (isAll) {
                    block.invoke(receiver, Boolean.valueOf(true), permissionList);
                } else {
                    block.invoke(receiver, Boolean.valueOf(false), permissionList);
                }
            }
        });
    }
}
