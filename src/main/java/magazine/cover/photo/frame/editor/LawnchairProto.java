package magazine.cover.photo.frame.editor;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.Timestamp;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class LawnchairProto {

    public interface BackupInfoOrBuilder extends MessageLiteOrBuilder {
        int getBackupVersion();

        int getContents();

        Timestamp getCreatedAt();

        @Override // com.google.protobuf.MessageLiteOrBuilder
        MessageLite getDefaultInstanceForType();

        GridState getGridState();

        int getLawnchairVersion();

        boolean getPreviewDarkText();

        int getPreviewHeight();

        int getPreviewWidth();

        boolean hasCreatedAt();

        boolean hasGridState();

        @Override // com.google.protobuf.MessageLiteOrBuilder
        boolean isInitialized();
    }

    public static final class BackupInfo extends GeneratedMessageLite<BackupInfo, Builder> implements BackupInfoOrBuilder {
        public static final int BACKUP_VERSION_FIELD_NUMBER = 2;
        public static final int CONTENTS_FIELD_NUMBER = 4;
        public static final int CREATED_AT_FIELD_NUMBER = 3;
        private static final BackupInfo DEFAULT_INSTANCE;
        public static final int GRID_STATE_FIELD_NUMBER = 7;
        public static final int LAWNCHAIR_VERSION_FIELD_NUMBER = 1;
        public static final int PREVIEW_DARK_TEXT_FIELD_NUMBER = 8;
        public static final int PREVIEW_HEIGHT_FIELD_NUMBER = 6;
        public static final int PREVIEW_WIDTH_FIELD_NUMBER = 5;
        private static volatile Parser<BackupInfo> PARSER;
        private int backupVersion_;
        private int bitField0_;
        private int contents_;
        private Timestamp createdAt_;
        private GridState gridState_;
        private int lawnchairVersion_;
        private boolean previewDarkText_;
        private int previewHeight_;
        private int previewWidth_;

        private BackupInfo() {
        }

        private void clearBackupVersion() {
            this.backupVersion_ = 0;
        }

        private void clearContents() {
            this.contents_ = 0;
        }

        private void clearCreatedAt() {
            this.createdAt_ = null;
            this.bitField0_ &= -2;
        }

        private void clearGridState() {
            this.gridState_ = null;
            this.bitField0_ &= -3;
        }

        private void clearLawnchairVersion() {
            this.lawnchairVersion_ = 0;
        }

        private void clearPreviewDarkText() {
            this.previewDarkText_ = false;
        }

        private void clearPreviewHeight() {
            this.previewHeight_ = 0;
        }

        private void clearPreviewWidth() {
            this.previewWidth_ = 0;
        }

        public static BackupInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private void mergeCreatedAt(Timestamp timestamp) {
            timestamp.getClass();
            Timestamp timestamp2 = this.createdAt_;
            if (timestamp2 == null || timestamp2 == Timestamp.getDefaultInstance()) {
                this.createdAt_ = timestamp;
            } else {
                this.createdAt_ = Timestamp.newBuilder(this.createdAt_).mergeFrom(timestamp).buildPartial();
            }
            this.bitField0_ |= 1;
        }

        private void mergeGridState(GridState gridState) {
            gridState.getClass();
            GridState gridState2 = this.gridState_;
            if (gridState2 == null || gridState2 == GridState.getDefaultInstance()) {
                this.gridState_ = gridState;
            } else {
                this.gridState_ = GridState.newBuilder(this.gridState_).mergeFrom(gridState).buildPartial();
            }
            this.bitField0_ |= 2;
        }

        public static BackupInfo parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        private void setBackupVersion(int i) {
            this.backupVersion_ = i;
        }

        private void setContents(int i) {
            this.contents_ = i;
        }

        private void setCreatedAt(Timestamp timestamp) {
            timestamp.getClass();
            this.createdAt_ = timestamp;
            this.bitField0_ |= 1;
        }

        private void setGridState(GridState gridState) {
            gridState.getClass();
            this.gridState_ = gridState;
            this.bitField0_ |= 2;
        }

        private void setLawnchairVersion(int i) {
            this.lawnchairVersion_ = i;
        }

        private void setPreviewDarkText(boolean z) {
            this.previewDarkText_ = z;
        }

        private void setPreviewHeight(int i) {
            this.previewHeight_ = i;
        }

        private void setPreviewWidth(int i) {
            this.previewWidth_ = i;
        }

        public static void clearBackupVersionOf(BackupInfo backupInfo) {
            backupInfo.clearBackupVersion();
        }

        public static void clearContentsOf(BackupInfo backupInfo) {
            backupInfo.clearContents();
        }

        public static void clearCreatedAtOf(BackupInfo backupInfo) {
            backupInfo.clearCreatedAt();
        }

        public static void clearGridStateOf(BackupInfo backupInfo) {
            backupInfo.clearGridState();
        }

        public static void clearLawnchairVersionOf(BackupInfo backupInfo) {
            backupInfo.clearLawnchairVersion();
        }

        public static void clearPreviewDarkTextOf(BackupInfo backupInfo) {
            backupInfo.clearPreviewDarkText();
        }

        public static void clearPreviewHeightOf(BackupInfo backupInfo) {
            backupInfo.clearPreviewHeight();
        }

        public static void clearPreviewWidthOf(BackupInfo backupInfo) {
            backupInfo.clearPreviewWidth();
        }

        public static void mergeCreatedAtOf(BackupInfo backupInfo, Timestamp timestamp) {
            backupInfo.mergeCreatedAt(timestamp);
        }

        public static void mergeGridStateOf(BackupInfo backupInfo, GridState gridState) {
            backupInfo.mergeGridState(gridState);
        }

        public static void setBackupVersionOf(BackupInfo backupInfo, int i) {
            backupInfo.setBackupVersion(i);
        }

        public static void setContentsOf(BackupInfo backupInfo, int i) {
            backupInfo.setContents(i);
        }

        public static void setCreatedAtOf(BackupInfo backupInfo, Timestamp timestamp) {
            backupInfo.setCreatedAt(timestamp);
        }

        public static void setGridStateOf(BackupInfo backupInfo, GridState gridState) {
            backupInfo.setGridState(gridState);
        }

        public static void setLawnchairVersionOf(BackupInfo backupInfo, int i) {
            backupInfo.setLawnchairVersion(i);
        }

        public static void setPreviewDarkTextOf(BackupInfo backupInfo, boolean z) {
            backupInfo.setPreviewDarkText(z);
        }

        public static void setPreviewHeightOf(BackupInfo backupInfo, int i) {
            backupInfo.setPreviewHeight(i);
        }

        public static void setPreviewWidthOf(BackupInfo backupInfo, int i) {
            backupInfo.setPreviewWidth(i);
        }

        public static BackupInfo parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static BackupInfo parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
        }

        public static BackupInfo parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static BackupInfo parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        }

        public static BackupInfo parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static BackupInfo parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
        }

        public static BackupInfo parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
        }

        public static BackupInfo parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static BackupInfo parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static BackupInfo parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
        }

        public static Parser<BackupInfo> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new BackupInfo();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    // Encoded field layout read by the protobuf runtime
                    return newMessageInfo(DEFAULT_INSTANCE, "\0\b\0\u0001\u0001\b\b\0\0\0\u0001\u0004\u0002\u0004\u0003\u1009\0\u0004\u0004\u0005\u0004\u0006\u0004\u0007\u1009\u0001\b\u0007", new Object[]{"bitField0_", "lawnchairVersion_", "backupVersion_", "createdAt_", "contents_", "previewWidth_", "previewHeight_", "gridState_", "previewDarkText_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<BackupInfo> parser = PARSER;
                    if (parser == null) {
                        synchronized (BackupInfo.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                default:
                    throw null;
            }
        }

        @Override // magazine.cover.photo.frame.editor.LawnchairProto.BackupInfoOrBuilder
        public int getBackupVersion() {
            return this.backupVersion_;
        }

        @Override // magazine.cover.photo.frame.editor.LawnchairProto.BackupInfoOrBuilder
        public int getContents() {
            return this.contents_;
        }

        @Override // magazine.cover.photo.frame.editor.LawnchairProto.BackupInfoOrBuilder
        public Timestamp getCreatedAt() {
            Timestamp timestamp = this.createdAt_;
            return timestamp == null ? Timestamp.getDefaultInstance() : timestamp;
        }

        @Override // magazine.cover.photo.frame.editor.LawnchairProto.BackupInfoOrBuilder
        public GridState getGridState() {
            GridState gridState = this.gridState_;
            return gridState == null ? GridState.getDefaultInstance() : gridState;
        }

        @Override // magazine.cover.photo.frame.editor.LawnchairProto.BackupInfoOrBuilder
        public int getLawnchairVersion() {
            return this.lawnchairVersion_;
        }

        @Override // magazine.cover.photo.frame.editor.LawnchairProto.BackupInfoOrBuilder
        public boolean getPreviewDarkText() {
            return this.previewDarkText_;
        }

        @Override // magazine.cover.photo.frame.editor.LawnchairProto.BackupInfoOrBuilder
        public int getPreviewHeight() {
            return this.previewHeight_;
        }

        @Override // magazine.cover.photo.frame.editor.LawnchairProto.BackupInfoOrBuilder
        public int getPreviewWidth() {
            return this.previewWidth_;
        }

        @Override // magazine.cover.photo.frame.editor.LawnchairProto.BackupInfoOrBuilder
        public boolean hasCreatedAt() {
            return (this.bitField0_ & 1) != 0;
        }

        @Override // magazine.cover.photo.frame.editor.LawnchairProto.BackupInfoOrBuilder
        public boolean hasGridState() {
            return (this.bitField0_ & 2) != 0;
        }

        public static Builder newBuilder(BackupInfo backupInfo) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(backupInfo);
        }

        public static BackupInfo parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        static {
            BackupInfo defaultInstance = new BackupInfo();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(BackupInfo.class, defaultInstance);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<BackupInfo, Builder> implements BackupInfoOrBuilder {
            private Builder() {
                super(BackupInfo.defaultBackupInfo());
            }

            public Builder clearBackupVersion() {
                copyOnWrite();
                BackupInfo.clearBackupVersionOf(this.instance);
                return this;
            }

            public Builder clearContents() {
                copyOnWrite();
                BackupInfo.clearContentsOf(this.instance);
                return this;
            }

            public Builder clearCreatedAt() {
                copyOnWrite();
                BackupInfo.clearCreatedAtOf(this.instance);
                return this;
            }

            public Builder clearGridState() {
                copyOnWrite();
                BackupInfo.clearGridStateOf(this.instance);
                return this;
            }

            public Builder clearLawnchairVersion() {
                copyOnWrite();
                BackupInfo.clearLawnchairVersionOf(this.instance);
                return this;
            }

            public Builder clearPreviewDarkText() {
                copyOnWrite();
                BackupInfo.clearPreviewDarkTextOf(this.instance);
                return this;
            }

            public Builder clearPreviewHeight() {
                copyOnWrite();
                BackupInfo.clearPreviewHeightOf(this.instance);
                return this;
            }

            public Builder clearPreviewWidth() {
                copyOnWrite();
                BackupInfo.clearPreviewWidthOf(this.instance);
                return this;
            }

            @Override // magazine.cover.photo.frame.editor.LawnchairProto.BackupInfoOrBuilder
            public int getBackupVersion() {
                return this.instance.getBackupVersion();
            }

            @Override // magazine.cover.photo.frame.editor.LawnchairProto.BackupInfoOrBuilder
            public int getContents() {
                return this.instance.getContents();
            }

            @Override // magazine.cover.photo.frame.editor.LawnchairProto.BackupInfoOrBuilder
            public Timestamp getCreatedAt() {
                return this.instance.getCreatedAt();
            }

            @Override // magazine.cover.photo.frame.editor.LawnchairProto.BackupInfoOrBuilder
            public GridState getGridState() {
                return this.instance.getGridState();
            }

            @Override // magazine.cover.photo.frame.editor.LawnchairProto.BackupInfoOrBuilder
            public int getLawnchairVersion() {
                return this.instance.getLawnchairVersion();
            }

            @Override // magazine.cover.photo.frame.editor.LawnchairProto.BackupInfoOrBuilder
            public boolean getPreviewDarkText() {
                return this.instance.getPreviewDarkText();
            }

            @Override // magazine.cover.photo.frame.editor.LawnchairProto.BackupInfoOrBuilder
            public int getPreviewHeight() {
                return this.instance.getPreviewHeight();
            }

            @Override // magazine.cover.photo.frame.editor.LawnchairProto.BackupInfoOrBuilder
            public int getPreviewWidth() {
                return this.instance.getPreviewWidth();
            }

            @Override // magazine.cover.photo.frame.editor.LawnchairProto.BackupInfoOrBuilder
            public boolean hasCreatedAt() {
                return this.instance.hasCreatedAt();
            }

            @Override // magazine.cover.photo.frame.editor.LawnchairProto.BackupInfoOrBuilder
            public boolean hasGridState() {
                return this.instance.hasGridState();
            }

            public Builder mergeCreatedAt(Timestamp timestamp) {
                copyOnWrite();
                BackupInfo.mergeCreatedAtOf(this.instance, timestamp);
                return this;
            }

            public Builder mergeGridState(GridState gridState) {
                copyOnWrite();
                BackupInfo.mergeGridStateOf(this.instance, gridState);
                return this;
            }

            public Builder setBackupVersion(int i) {
                copyOnWrite();
                BackupInfo.setBackupVersionOf(this.instance, i);
                return this;
            }

            public Builder setContents(int i) {
                copyOnWrite();
                BackupInfo.setContentsOf(this.instance, i);
                return this;
            }

            public Builder setCreatedAt(Timestamp timestamp) {
                copyOnWrite();
                BackupInfo.setCreatedAtOf(this.instance, timestamp);
                return this;
            }

            public Builder setGridState(GridState gridState) {
                copyOnWrite();
                BackupInfo.setGridStateOf(this.instance, gridState);
                return this;
            }

            public Builder setLawnchairVersion(int i) {
                copyOnWrite();
                BackupInfo.setLawnchairVersionOf(this.instance, i);
                return this;
            }

            public Builder setPreviewDarkText(boolean z) {
                copyOnWrite();
                BackupInfo.setPreviewDarkTextOf(this.instance, z);
                return this;
            }

            public Builder setPreviewHeight(int i) {
                copyOnWrite();
                BackupInfo.setPreviewHeightOf(this.instance, i);
                return this;
            }

            public Builder setPreviewWidth(int i) {
                copyOnWrite();
                BackupInfo.setPreviewWidthOf(this.instance, i);
                return this;
            }

            public Builder setCreatedAt(Timestamp.Builder builder) {
                copyOnWrite();
                BackupInfo.setCreatedAtOf(this.instance, builder.build());
                return this;
            }

            public Builder setGridState(GridState.Builder builder) {
                copyOnWrite();
                BackupInfo.setGridStateOf(this.instance, builder.build());
                return this;
            }
        }

        public static BackupInfo defaultBackupInfo() {
            return DEFAULT_INSTANCE;
        }
    }

    public interface GridStateOrBuilder extends MessageLiteOrBuilder {
        int getDeviceType();

        String getGridSize();

        ByteString getGridSizeBytes();

        int getHotseatCount();

        @Override // com.google.protobuf.MessageLiteOrBuilder
        MessageLite getDefaultInstanceForType();

        @Override // com.google.protobuf.MessageLiteOrBuilder
        boolean isInitialized();
    }

    public static final class GridState extends GeneratedMessageLite<GridState, GridState.Builder> implements GridStateOrBuilder {
        public static final int DEVICE_TYPE_FIELD_NUMBER = 3;
        public static final int GRID_SIZE_FIELD_NUMBER = 1;
        public static final int HOTSEAT_COUNT_FIELD_NUMBER = 2;
        private static final GridState DEFAULT_INSTANCE;
        private static volatile Parser<GridState> PARSER;
        private int deviceType_;
        private int hotseatCount_;
        private String gridSize_ = "";

        private GridState() {
        }

        private void clearDeviceType() {
            this.deviceType_ = 0;
        }

        private void clearGridSize() {
            this.gridSize_ = getDefaultInstance().getGridSize();
        }

        private void clearHotseatCount() {
            this.hotseatCount_ = 0;
        }

        public static GridState getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private void setDeviceType(int i) {
            this.deviceType_ = i;
        }

        private void setGridSize(String str) {
            str.getClass();
            this.gridSize_ = str;
        }

        private void setGridSizeBytes(ByteString byteString) {
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            this.gridSize_ = byteString.toStringUtf8();
        }

        private void setHotseatCount(int i) {
            this.hotseatCount_ = i;
        }

        public static void setDeviceTypeOf(GridState gridState, int i) {
            gridState.setDeviceType(i);
        }

        public static void setGridSizeOf(GridState gridState, String str) {
            gridState.setGridSize(str);
        }

        public static void setHotseatCountOf(GridState gridState, int i) {
            gridState.setHotseatCount(i);
        }

        public static GridState parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static void clearDeviceTypeOf(GridState gridState) {
            gridState.clearDeviceType();
        }

        public static void clearGridSizeOf(GridState gridState) {
            gridState.clearGridSize();
        }

        public static void clearHotseatCountOf(GridState gridState) {
            gridState.clearHotseatCount();
        }

        public static GridState parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static GridState parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
        }

        public static GridState parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static GridState parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        }

        public static GridState parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static GridState parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
        }

        public static GridState parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static Parser<GridState> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static void setGridSizeBytesOf(GridState gridState, ByteString byteString) {
            gridState.setGridSizeBytes(byteString);
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new GridState();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    // Encoded field layout read by the protobuf runtime
                    return newMessageInfo(DEFAULT_INSTANCE, "\0\u0003\0\0\u0001\u0003\u0003\0\0\0\u0001\u0208\u0002\u0004\u0003\u0004", new Object[]{"gridSize_", "hotseatCount_", "deviceType_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<GridState> parser = PARSER;
                    if (parser == null) {
                        synchronized (GridState.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                default:
                    throw null;
            }
        }

        @Override // magazine.cover.photo.frame.editor.LawnchairProto.GridStateOrBuilder
        public int getDeviceType() {
            return this.deviceType_;
        }

        @Override // magazine.cover.photo.frame.editor.LawnchairProto.GridStateOrBuilder
        public String getGridSize() {
            return this.gridSize_;
        }

        @Override // magazine.cover.photo.frame.editor.LawnchairProto.GridStateOrBuilder
        public ByteString getGridSizeBytes() {
            return ByteString.copyFromUtf8(this.gridSize_);
        }

        @Override // magazine.cover.photo.frame.editor.LawnchairProto.GridStateOrBuilder
        public int getHotseatCount() {
            return this.hotseatCount_;
        }

        public static Builder newBuilder(GridState gridState) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(gridState);
        }

        public static GridState parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        static {
            GridState defaultInstance = new GridState();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(GridState.class, defaultInstance);
        }

        public static GridState defaultGridState() {
            return DEFAULT_INSTANCE;
        }

        public static GridState parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
        }

        public static GridState parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static GridState parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<GridState, Builder> implements GridStateOrBuilder {
            private Builder() {
                super(GridState.defaultGridState());
            }

            public Builder clearDeviceType() {
                copyOnWrite();
                GridState.clearDeviceTypeOf(this.instance);
                return this;
            }

            public Builder clearGridSize() {
                copyOnWrite();
                GridState.clearGridSizeOf(this.instance);
                return this;
            }

            public Builder clearHotseatCount() {
                copyOnWrite();
                GridState.clearHotseatCountOf(this.instance);
                return this;
            }

            @Override // magazine.cover.photo.frame.editor.LawnchairProto.GridStateOrBuilder
            public int getDeviceType() {
                return this.instance.getDeviceType();
            }

            @Override // magazine.cover.photo.frame.editor.LawnchairProto.GridStateOrBuilder
            public String getGridSize() {
                return this.instance.getGridSize();
            }

            @Override // magazine.cover.photo.frame.editor.LawnchairProto.GridStateOrBuilder
            public ByteString getGridSizeBytes() {
                return this.instance.getGridSizeBytes();
            }

            @Override // magazine.cover.photo.frame.editor.LawnchairProto.GridStateOrBuilder
            public int getHotseatCount() {
                return this.instance.getHotseatCount();
            }

            public Builder setDeviceType(int i) {
                copyOnWrite();
                GridState.setDeviceTypeOf(this.instance, i);
                return this;
            }

            public Builder setGridSize(String str) {
                copyOnWrite();
                GridState.setGridSizeOf(this.instance, str);
                return this;
            }

            public Builder setGridSizeBytes(ByteString byteString) {
                copyOnWrite();
                GridState.setGridSizeBytesOf(this.instance, byteString);
                return this;
            }

            public Builder setHotseatCount(int i) {
                copyOnWrite();
                GridState.setHotseatCountOf(this.instance, i);
                return this;
            }
        }
    }
}
