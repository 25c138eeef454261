package com.app.syrolia.auth;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.fragment.FragmentKt;

import app.api.Resource;
import app.auth.fragments.BaseAuthImageFragment;
import app.binding.FragmentAuthImageBinding;
import app.syrolia.ui.ObserverDispatcher;
import app.ui.ScreenClickListener;

import com.app.syrolia.R;
import com.app.syrolia.api.Status;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Reflection;

/**
 * Advanced identity check: the user picks a photo from the gallery or takes one. The photo is
 * copied into the app's cache and shown, with its send button, in ImageUploadFragment. A photo
 * that can't be read is reported through errorMessage (handled by ObserverDispatcher).
 */
public final class AuthImageFragment extends BaseAuthImageFragment implements View.OnClickListener {

    /** Set between onViewCreated and onDestroyView. */
    public FragmentAuthImageBinding binding;

    /** AuthViewModel shared by the screens of the identity graph (its back stack entry's store). */
    public final ViewModelLazy viewModelLazy;

    /** Gallery picker; its result is the chosen image's address, or null when cancelled. */
    public final ActivityResultLauncher<String> pickImage =
            registerForActivityResult(new ActivityResultContracts.GetContent(), this::onImagePicked);

    /** Camera; its result is a small preview picture, or null when cancelled. */
    public final ActivityResultLauncher<Void> takePhoto =
            registerForActivityResult(new ActivityResultContracts.TakePicturePreview(), this::onPhotoTaken);

    public AuthImageFragment() {
        super(R.layout.fragment_auth_image);
        Lazy graphEntry = LazyKt.lazy(new NavControllerProvider(this));
        viewModelLazy = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(AuthViewModel.class),
                new ViewModelStoreProvider(graphEntry),
                new CreationExtrasProvider(graphEntry),
                this::getDefaultViewModelProviderFactory);
    }

    public final AuthViewModel getViewModel() {
        return (AuthViewModel) viewModelLazy.getValue();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = FragmentAuthImageBinding.bind(view);
        binding.toolbar.setNavigationOnClickListener(new ScreenClickListener(this, 2));
        binding.btnPickImage.setOnClickListener(this);
        binding.btnTakePhoto.setOnClickListener(this);
        getViewModel().errorMessage.observe(getViewLifecycleOwner(), new ObserverDispatcher(this, 1));
    }

    @Override
    public void onClick(View v) {
        int id = v == null ? 0 : v.getId();
        if (id == R.id.btnPickImage) {
            pickImage.launch("image/*");
        } else if (id == R.id.btnTakePhoto) {
            takePhoto.launch(null);
        }
    }

    private void onImagePicked(Uri uri) {
        if (uri == null) {
            return;
        }
        File file = imageFile();
        try (InputStream in = requireContext().getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                throw new java.io.IOException("no data");
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        } catch (Exception e) {
            getViewModel().errorMessage.setValue(new Resource<>(Status.ERROR, null, "خواندن تصویر ممکن نشد"));
            return;
        }
        openUpload(file);
    }

    private void onPhotoTaken(Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }
        File file = imageFile();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (Exception e) {
            getViewModel().errorMessage.setValue(new Resource<>(Status.ERROR, null, "ذخیره تصویر ممکن نشد"));
            return;
        }
        openUpload(file);
    }

    /** The one cache file the chosen photo is kept in until it is sent. */
    private File imageFile() {
        return new File(requireContext().getCacheDir(), "kyc_image.jpg");
    }

    /** Opens the preview with its send button (ImageUploadFragment), passing the file's path. */
    private void openUpload(File file) {
        Bundle args = new Bundle();
        args.putString("path", file.getAbsolutePath());
        FragmentKt.findNavController(this).navigate(R.id.action_authImage_to_imageUpload, args);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
